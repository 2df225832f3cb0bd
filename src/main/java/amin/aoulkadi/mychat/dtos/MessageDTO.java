/*
 * Serializable message: its id, its conversation, the sending account's id, and the text.
 */
package amin.aoulkadi.mychat.dtos;

import java.io.Serializable;

public record MessageDTO(long id, long conversationID, long accountID, String content) implements Serializable {
}
