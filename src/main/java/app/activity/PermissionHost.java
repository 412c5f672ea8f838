/*
 * Declares a permission check with a flag that also starts a request.
 */
package app.activity;

public interface PermissionHost {

    boolean hasPermission(boolean request);
}
