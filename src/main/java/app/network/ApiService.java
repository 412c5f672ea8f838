/*
 * Declares the Retrofit contract the app uses to reach its school backend. Each method maps to an
 * HTTP route relative to the client's base URL and returns a Call, which does nothing until the
 * caller executes or enqueues it. Methods that take an Authorization parameter send it as a
 * header; the others send none of their own. Many list endpoints take an updated_date query value.
 * Form-encoded POSTs send their arguments as @Field pairs, while @Body objects are serialized by
 * the client's configured converter.
 */
package app.network;

import app.model.Assignment;
import app.model.AttendanceRecord;
import app.model.AudioFile;
import app.model.ApiResponse;
import app.model.ClassRoutine;
import app.model.DeviceDetails;
import app.model.DocumentItem;
import app.model.EventHolidays;
import app.model.ExamRoutineItem;
import app.model.FeedbackReply;
import app.model.GalleryItem;
import app.model.HomeworkItem;
import app.model.Leave;
import app.model.LeaveResponse;
import app.model.Meeting;
import app.model.NoticeItem;
import app.model.NotifyCount;
import app.model.OptionalSubject;
import app.model.Permissions;
import app.model.SchoolClass;
import app.model.SchoolDetails;
import app.model.SecureAuthUser;
import app.model.SecureTokenRequest;
import app.model.SecureVerifyResponse;
import app.model.SmsLicenseResponse;
import app.model.Student;
import app.model.StudentResult;
import app.model.Subject;
import app.model.SyllabusItem;
import app.model.VersionInfo;
import app.model.VideoItem;
import app.model.ZoomMeetingRequest;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Sends main_user, role and hsccode as form fields and the caller's Authorization header, and
     * decodes the reply into a SecureVerifyResponse.
     */
    @FormUrlEncoded
    @POST("secureverifycode")
    Call<SecureVerifyResponse> verifySecureCode(@Field("main_user") String mainUser, @Field("role") String role,
                                                @Field("hsccode") String hSCCode, @Header("Authorization") String authorization);

    /**
     * Posts a secure username and password as form fields and decodes the reply into a
     * SecureAuthUser; it sends no Authorization header of its own.
     */
    @FormUrlEncoded
    @POST("secureauthuser")
    Call<SecureAuthUser> authenticateSecureUser(@Field("secure_uname") String secureUname, @Field("secure_pass") String securePass);

    /**
     * Serializes the SecureTokenRequest as the request body; the reply is read as a plain String,
     * so the client needs a converter that can produce String.
     */
    @POST("securemobiletoken")
    Call<String> sendSecureToken(@Body SecureTokenRequest body, @Header("Authorization") String authorization);

    @GET("version")
    Call<VersionInfo> getAppVersion(@Header("Authorization") String authorization);

    /**
     * generateForgotCode and verifyForgotCode share the username and mobile_no fields;
     * verifyForgotCode also sends the code itself as tkn_code.
     */
    @FormUrlEncoded
    @POST("frgt_generate_code")
    Call<ApiResponse> generateForgotCode(@Field("username") String mainUser, @Field("mobile_no") String mobileNo);

    @FormUrlEncoded
    @POST("frgt_auth_code")
    Call<ApiResponse> verifyForgotCode(@Field("tkn_code") String authToken, @Field("username") String mainUser, @Field("mobile_no") String mobileNo);

    @GET("parentsstudent")
    Call<ArrayList<Student>> getParentStudents(@Header("Authorization") String authorization);

    /**
     * Sends updated_date as a query value next to the Authorization header, the same pattern the
     * later gallery, notice and assignment calls follow.
     */
    @GET("classstudents")
    Call<ArrayList<Student>> getClassStudents(@Header("Authorization") String auth, @Query("updated_date") String updatedDate);

    @GET("classroutine")
    Call<ClassRoutine> getClassRoutine(@Query("updated_date") String date, @Query("class_id") String classId, @Query("section_id") String sectionId);

    @GET("https://portal.example/sms/dataapp.php")
    Call<SmsLicenseResponse> getSmsLicenseData(@Query("school_code") String schoolCode, @Header("Authorization") String auth,
                                               @Query("license_key") String licenseKey);

    @GET("subjects")
    Call<ArrayList<Subject>> getSubjects(@Header("Authorization") String auth);

    /**
     * Month, year and student id are all passed as strings, so the caller decides their format.
     */
    @GET("attendance_by_month")
    Call<ArrayList<AttendanceRecord>> getAttendanceByMonth(@Header("Authorization") String auth,
                                                           @Query("month") String month, @Query("year") String year,
                                                           @Query("student_id") String stdId);

    @GET("examroutine")
    Call<ArrayList<ExamRoutineItem>> getExamRoutine(@Header("Authorization") String auth,
                                                    @Query("updated_date") String upd);

    @GET("gallery")
    Call<ArrayList<GalleryItem>> getGallery(@Header("Authorization") String auth,
                                            @Query("updated_date") String upd);

    @GET("assignments")
    Call<ArrayList<Assignment>> getAssignments(@Header("Authorization") String auth,
                                               @Query("updated_date") String upd);

    @GET("eventholidays")
    Call<EventHolidays> getEventHolidays(@Header("Authorization") String auth,
                                         @Query("updated_date") String upd);

    /**
     * The JSON reply must be an object, because it is decoded into a map from string keys to
     * SchoolClass values and not into a list.
     */
    @GET("schoolclasses")
    Call<HashMap<String, SchoolClass>> getSchoolClasses(@Header("Authorization") String auth);

    @GET("notices_list")
    Call<ArrayList<NoticeItem>> getNotices(@Header("Authorization") String auth,
                                           @Query("updated_date") String upd);

    @GET("schooldetails")
    Call<SchoolDetails> getSchoolDetails(@Header("Authorization") String auth);

    @GET("{document_type}")
    Call<ArrayList<DocumentItem>> getDocuments(@Path("document_type") String route,
                                               @Header("Authorization") String auth, @Query("updated_date") String updated_date);

    /**
     * The audios and videos calls take no Authorization parameter and decode a single wrapper
     * object, not a list.
     */
    @GET("audios")
    Call<AudioFile> getAudios(@Query("updated_date") String updated_date);

    @GET("optional_subject")
    Call<ArrayList<OptionalSubject>> getOptionalSubjects(@Header("Authorization") String auth);

    @GET("videos")
    Call<VideoItem> getVideos(@Query("updated_date") String updated_date);

    @GET("studrslts")
    Call<ArrayList<StudentResult>> getStudentResults(@Header("Authorization") String auth,
                                                     @Query("stdid") String stdid);

    /**
     * The reply is decoded as a map from string keys to Integer values.
     */
    @FormUrlEncoded
    @POST("fdbk_add")
    Call<HashMap<String, Integer>> addFeedback(@Field("feedback") String feedback);

    @GET("fdbkreply")
    Call<ArrayList<FeedbackReply>> getFeedbackReplies(@Query("updated_date") String updated_date);

    /**
     * applyLeave and updateLeaveStatus post to the same add_leave route. applyLeave sends the
     * leave fields, and updateLeaveStatus sends only id and status_code.
     */
    @FormUrlEncoded
    @POST("add_leave")
    Call<LeaveResponse> applyLeave(@Field("leave_type_id") String type, @Field("duration_id") String duration,
                                   @Field("start_date") String startDate, @Field("end_date") String endDate, @Field("day_options") String dayOptions,
                                   @Field("reason") String reason);

    @GET("leave?type=pending&updated_date=0000-00-00")
    Call<ArrayList<Leave>> getPendingLeaves();

    @FormUrlEncoded
    @POST("add_leave")
    Call<ApiResponse> updateLeaveStatus(@Field("id") String id, @Field("status_code") String status);

    @GET("leave?updated_date=0000-00-00")
    Call<ArrayList<Leave>> getLeaves();

    /**
     * The reply's data is wrapped in the generic ApiResponse, here a map of string to string.
     */
    @GET("leave_balance")
    Call<ApiResponse<HashMap<String, String>>> getLeaveBalance(@Query("user_id") String userId);

    /**
     * Posts the whole map as a JSON body and expects a map of the same shape back.
     */
    @POST("notify_count")
    Call<HashMap<String, NotifyCount>> postNotifyCount(@Body HashMap<String, NotifyCount> notifyCountHashMap);

    /**
     * Absolute URL to an external vehicle-details service. It takes its own authHeader value,
     * separate from the school token.
     */
    @GET("https://loconav.com/api/v3/device/details")
    Call<ApiResponse<DeviceDetails>> getDeviceDetails(@Query("vehicle_number") String vehicleNumber,
                                                      @Header("Authorization") String authHeader);

    /**
     * Serializes the ZoomMeetingRequest as JSON and decodes the reply into a single Meeting.
     */
    @POST("zoom_meeting_create")
    Call<Meeting> createZoomMeeting(@Body ZoomMeetingRequest meetingRequest);

    @GET("list_meetings")
    Call<ArrayList<Meeting>> listMeetings(@Query("parent_id") String parentId,
                                          @Query("updated_date") String updatedDate);

    /**
     * Passes the homework date range and the student id as separate query values.
     */
    @GET("homework_list")
    Call<ArrayList<HomeworkItem>> getHomework(@Header("Authorization") String auth,
                                              @Query("homework_startdate") String startDate,
                                              @Query("homework_enddate") String endDate,
                                              @Query("stu_id") String stdid);

    /**
     * Sends the new password and the user id as form fields. The reply has the same
     * ApiResponse-of-map shape as getLeaveBalance.
     */
    @FormUrlEncoded
    @POST("reset_password")
    Call<ApiResponse<HashMap<String, String>>> resetPassword(@Field("new_password") String newPassword,
                                                             @Field("user_id") String userId);

    @GET("permissions")
    Call<Permissions> getPermissions(@Header("Authorization") String auth);

    @GET("syllabus")
    Call<ArrayList<SyllabusItem>> getSyllabus(@Header("Authorization") String auth,
                                              @Query("updated_date") String upd);

}
