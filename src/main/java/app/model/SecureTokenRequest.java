/*
 * An empty model type that declares no fields or methods.
 */
package app.model;

public class SecureTokenRequest {}
