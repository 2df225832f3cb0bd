/*
 * Checked exception holding only a message; callers must catch or declare it.
 */
package amin.aoulkadi.mychat.exceptions;

public class APIKeyException extends Exception {
    
    public APIKeyException(String message) {
        super(message);
    }
    
}
