/*
 * Serializable holder that pairs a link-user request with an account, the argument type of the
 * link callback's success method; the no-argument constructor and setters allow building it field
 * by field.
 */
package amin.aoulkadi.mychat.dtos;

import java.io.Serializable;

public class LURSuccessDTO implements Serializable {
    
    private LinkUserRequestDTO request;
    private AccountDTO account;
    
    
    public LURSuccessDTO() {
    }

    public LURSuccessDTO(LinkUserRequestDTO request, AccountDTO account) {
        this.request = request;
        this.account = account;
    }
    
    
    public LinkUserRequestDTO getRequest() {
        return request;
    }
    
    public void setRequest(LinkUserRequestDTO request) {
        this.request = request;
    }
    
    public AccountDTO getAccount() {
        return account;
    }
    
    public void setAccount(AccountDTO account) {
        this.account = account;
    }
    
}
