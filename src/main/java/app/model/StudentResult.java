package app.model;

/**
 * One row of a student's result as the server sends it.
 */
public class StudentResult extends ResultRow {
}
