/*
 * Generic wrapper for replies whose payload sits under a data key.
 */
package app.model;

public class ApiResponse<T> {

    public T data;

    public T getData() {
        return data;
    }
}
