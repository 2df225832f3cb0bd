/*
 * Serializable conversation value pairing an id from the shared counter with its name.
 */
package amin.aoulkadi.mychat.dtos;

import java.io.Serializable;

public record ConversationDTO(long id, String name) implements Serializable {
}
