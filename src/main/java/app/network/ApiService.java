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

import q.l0.c;
import q.l0.e_2;
import q.l0.f_2;
import q.l0.i_2;
import q.l0.n_2;
import q.l0.s;

/**
 * Each method names one endpoint path. The annotation strings, not the Java parameter names, carry
 * the field names, e.g. mainUser is sent as "username".
 */
public interface ApiService {

    /**
     * The Authorization value is passed in per call, so every caller must supply it.
     */
    @e_2
    @n_2("secureverifycode")
    q.b<SecureVerifyResponse> verifySecureCode(@c("main_user") String mainUser, @c("role") String role,
                                               @c("hsccode") String hSCCode, @i_2("Authorization") String authorization);

    @e_2
    @n_2("secureauthuser")
    q.b<SecureAuthUser> authenticateSecureUser(@c("secure_uname") String secureUname, @c("secure_pass") String securePass);

    /**
     * Takes a body object plus Authorization and returns the response as a plain String.
     */
    @n_2("securemobiletoken")
    q.b<String> sendSecureToken(@q.l0.a SecureTokenRequest body, @i_2("Authorization") String authorization);

    @f_2("version")
    q.b<VersionInfo> getAppVersion(@i_2("Authorization") String authorization);

    @e_2
    @n_2("frgt_generate_code")
    q.b<ApiResponse> generateForgotCode(@c("username") String mainUser, @c("mobile_no") String mobileNo);

    /**
     * The code goes in tkn_code, with the same username and mobile_no as in generateForgotCode.
     */
    @e_2
    @n_2("frgt_auth_code")
    q.b<ApiResponse> verifyForgotCode(@c("tkn_code") String authToken, @c("username") String mainUser, @c("mobile_no") String mobileNo);

    @f_2("parentsstudent")
    q.b<ArrayList<Student>> getParentStudents(@i_2("Authorization") String authorization);

    @f_2("classstudents")
    q.b<ArrayList<app.model.Student>> getClassStudents(@i_2("Authorization") String auth, @s("updated_date") String updatedDate);

    /**
     * Unlike most calls here, this one takes no Authorization parameter. The same holds for
     * audios, videos, feedback, leave, meeting and password calls.
     */
    @f_2("classroutine")
    q.b<ClassRoutine> getClassRoutine(@s("updated_date") String date, @s("class_id") String classId, @s("section_id") String sectionId);

    /**
     * This path is a full URL, unlike the relative paths elsewhere in this interface. It needs
     * school_code and license_key.
     */
    @f_2("https://portal.example/sms/dataapp.php")
    q.b<SmsLicenseResponse> getSmsLicenseData(@s("school_code") String schoolCode, @i_2("Authorization") String auth,
                                              @s("license_key") String licenseKey);

    @f_2("subjects")
    q.b<ArrayList<app.model.Subject>> getSubjects(@i_2("Authorization") String auth);

    @f_2("attendance_by_month")
    q.b<ArrayList<app.model.AttendanceRecord>> getAttendanceByMonth(@i_2("Authorization") String auth,
                                                                   @s("month") String month, @s("year") String year,
                                                                   @s("student_id") String stdId);

    @f_2("examroutine")
    q.b<ArrayList<app.model.ExamRoutineItem>> getExamRoutine(@i_2("Authorization") String auth,
                                                            @s("updated_date") String upd);

    @f_2("gallery")
    q.b<ArrayList<app.model.GalleryItem>> getGallery(@i_2("Authorization") String auth,
                                                    @s("updated_date") String upd);

    @f_2("assignments")
    q.b<ArrayList<app.model.Assignment>> getAssignments(@i_2("Authorization") String auth,
                                                       @s("updated_date") String upd);

    @f_2("eventholidays")
    q.b<EventHolidays> getEventHolidays(@i_2("Authorization") String auth,
                                         @s("updated_date") String upd);

    @f_2("schoolclasses")
    q.b<HashMap<String, SchoolClass>> getSchoolClasses(@i_2("Authorization") String auth);

    @f_2("notices_list")
    q.b<ArrayList<NoticeItem>> getNotices(@i_2("Authorization") String auth,
                                           @s("updated_date") String upd);

    @f_2("schooldetails")
    q.b<SchoolDetails> getSchoolDetails(@i_2("Authorization") String auth);

    /**
     * The whole path comes from route, filled into the {document_type} placeholder. One method
     * therefore serves every document listing, and route must be a valid path segment.
     */
    @f_2("{document_type}")
    q.b<ArrayList<app.model.DocumentItem>> getDocuments(@q.l0.r("document_type") String route,
                                                       @i_2("Authorization") String auth, @s("updated_date") String updated_date);

    @f_2("audios")
    q.b<AudioFile> getAudios(@s("updated_date") String updated_date);

    @f_2("optional_subject")
    q.b<ArrayList<app.model.OptionalSubject>> getOptionalSubjects(@i_2("Authorization") String auth);

    @f_2("videos")
    q.b<VideoItem> getVideos(@s("updated_date") String updated_date);

    @f_2("studrslts")
    q.b<ArrayList<app.model.StudentResult>> getStudentResults(@i_2("Authorization") String auth,
                                                             @s("stdid") String stdid);

    @e_2
    @n_2("fdbk_add")
    q.b<HashMap<String, Integer>> addFeedback(@c("feedback") String feedback);

    @f_2("fdbkreply")
    q.b<ArrayList<FeedbackReply>> getFeedbackReplies(@s("updated_date") String updated_date);

    @e_2
    @n_2("add_leave")
    q.b<LeaveResponse> applyLeave(@c("leave_type_id") String type, @c("duration_id") String duration,
                                  @c("start_date") String startDate, @c("end_date") String endDate, @c("day_options") String dayOptions,
                                  @c("reason") String reason);

    /**
     * The query is fixed in the path. updated_date is always 0000-00-00 and type is always
     * pending.
     */
    @f_2("leave?type=pending&updated_date=0000-00-00")
    q.b<ArrayList<app.model.Leave>> getPendingLeaves();

    /**
     * Uses the same add_leave path as applyLeave and differs only in sending id and status_code.
     */
    @e_2
    @n_2("add_leave")
    q.b<ApiResponse> updateLeaveStatus(@c("id") String id, @c("status_code") String status);

    /**
     * The same fixed updated_date as getPendingLeaves, with no type filter.
     */
    @f_2("leave?updated_date=0000-00-00")
    q.b<ArrayList<app.model.Leave>> getLeaves();

    /**
     * The balance arrives as a string-to-string map inside ApiResponse.
     */
    @f_2("leave_balance")
    q.b<ApiResponse<HashMap<String, String>>> getLeaveBalance(@s("user_id") String userId);

    /**
     * The map is sent as the body and a map of the same shape comes back.
     */
    @n_2("notify_count")
    q.b<HashMap<String, NotifyCount>> postNotifyCount(@q.l0.a HashMap<String, NotifyCount> notifyCountHashMap);

    /**
     * A full URL on a separate host. Its Authorization value is separate from the one used for the
     * school endpoints.
     */
    @f_2("https://loconav.com/api/v3/device/details")
    q.b<ApiResponse<DeviceDetails>> getDeviceDetails(@s("vehicle_number") String vehicleNumber,
                                                      @i_2("Authorization") String authHeader);

    @n_2("zoom_meeting_create")
    q.b<Meeting> createZoomMeeting(@q.l0.a ZoomMeetingRequest meetingRequest);

    @f_2("list_meetings")
    q.b<ArrayList<Meeting>> listMeetings(@s("parent_id") String parentId,
                                         @s("updated_date") String updatedDate);

    /**
     * Dates are sent as homework_startdate and homework_enddate, and the student id as stu_id.
     */
    @f_2("homework_list")
    q.b<ArrayList<app.model.HomeworkItem>> getHomework(@i_2("Authorization") String auth,
                                                      @s("homework_startdate") String startDate,
                                                      @s("homework_enddate") String endDate,
                                                      @s("stu_id") String stdid);

    @e_2
    @n_2("reset_password")
    q.b<ApiResponse<HashMap<String, String>>> resetPassword(@c("new_password") String newPassword,
                                                             @c("user_id") String userId);

    @f_2("permissions")
    q.b<Permissions> getPermissions(@i_2("Authorization") String auth);

    @f_2("syllabus")
    q.b<ArrayList<SyllabusItem>> getSyllabus(@i_2("Authorization") String auth,
                                              @s("updated_date") String upd);

}
