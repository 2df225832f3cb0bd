/*
 * Checked exception holding only a message; callers must catch or declare it.
 */
package amin.aoulkadi.mychat.exceptions;

public class AccountNotFoundException extends Exception {
    
    public AccountNotFoundException(String message) {
        super(message);
    }
    
}
