/*
 * One notice: its date string and message, filled from the JSON fields.
 */
package app.model;

public class NoticeItem {

    public String date;
    public String message;

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }
}
