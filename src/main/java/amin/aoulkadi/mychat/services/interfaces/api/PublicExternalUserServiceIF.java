/*
 * Declares one operation that registers an external user by name under an API key and returns the
 * resulting AccountDTO.
 */
package amin.aoulkadi.mychat.services.interfaces.api;

import amin.aoulkadi.mychat.dtos.AccountDTO;
import amin.aoulkadi.mychat.exceptions.APIKeyException;
import amin.aoulkadi.mychat.exceptions.MalformedAPICallException;

public interface PublicExternalUserServiceIF {
    
    public AccountDTO registerExternalUser(String apiKey, String name) throws APIKeyException, MalformedAPICallException;
    
}
