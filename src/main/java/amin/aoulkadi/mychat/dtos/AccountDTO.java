/*
 * Serializable account value of an id and a name, returned when an external user registers.
 */
package amin.aoulkadi.mychat.dtos;

import java.io.Serializable;

public record AccountDTO(long id, String name) implements Serializable {
}
