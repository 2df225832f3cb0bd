/*
 * Serializable request to link to the account that has the given name.
 */
package amin.aoulkadi.mychat.dtos;

import java.io.Serializable;

public record LinkUserRequestDTO(String accountName) implements Serializable {
}
