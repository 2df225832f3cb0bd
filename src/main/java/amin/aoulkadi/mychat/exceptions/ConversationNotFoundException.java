/*
 * Checked exception holding only a message; callers must catch or declare it.
 */
package amin.aoulkadi.mychat.exceptions;

public class ConversationNotFoundException extends Exception {
    
    public ConversationNotFoundException(String message) {
        super(message);
    }
    
}
