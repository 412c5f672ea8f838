/*
 * One timetable period: its time text and subject name from the reply.
 */
package app.model;

public class WeekDay {

    public String time;
    public String subject;
}
