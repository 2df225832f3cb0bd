/*
 * Declares the two outcomes a link-user request reports: a success DTO or a failure DTO.
 */
package amin.aoulkadi.mychat.services.interfaces.api;

import amin.aoulkadi.mychat.dtos.LURFailureDTO;
import amin.aoulkadi.mychat.dtos.LURSuccessDTO;

public interface PublicLinkUserCallbackServiceIF {
    
    public void onSuccess(LURSuccessDTO success);
    
    public void onFailure(LURFailureDTO failure);
    
}
