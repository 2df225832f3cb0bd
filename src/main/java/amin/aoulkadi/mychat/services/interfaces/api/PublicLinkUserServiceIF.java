/*
 * Declares a link request that takes an API key and a LinkUserRequestDTO and returns a
 * LinkUserRequestDTO, throwing checked exceptions.
 */
package amin.aoulkadi.mychat.services.interfaces.api;

import amin.aoulkadi.mychat.dtos.LinkUserRequestDTO;
import amin.aoulkadi.mychat.exceptions.APIKeyException;
import amin.aoulkadi.mychat.exceptions.MalformedAPICallException;

public interface PublicLinkUserServiceIF {
    
    public LinkUserRequestDTO requestLink(String apiKey, LinkUserRequestDTO request) throws APIKeyException, MalformedAPICallException;
    
}
