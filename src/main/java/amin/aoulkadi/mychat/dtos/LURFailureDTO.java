/*
 * Serializable failure answer for the callback: the original request plus a reason text.
 */
package amin.aoulkadi.mychat.dtos;

import java.io.Serializable;

public record LURFailureDTO(LinkUserRequestDTO request, String reason) implements Serializable {
}
