/*
 * Checked exception holding only a message; callers must catch or declare it.
 */
package amin.aoulkadi.mychat.exceptions;

public class MalformedAPICallException extends Exception {
    
    public MalformedAPICallException(String message) {
        super(message);
    }
    
}
