/*
 * Runs the service in a full Spring context with the remote callback replaced by a Mockito mock,
 * checking that messages page in send order and that both link answers reach the callback. The
 * context, and with it the service's stored data, is shared by both tests.
 */
package amin.aoulkadi.mychat.services;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import amin.aoulkadi.mychat.dtos.*;
import amin.aoulkadi.mychat.services.interfaces.api.PublicLinkUserCallbackServiceIF;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.data.domain.PageRequest;

@SpringBootTest
class PublicAPIServiceTest {
    
    @Autowired
    private PublicAPIService service;
    
    /**
     * Replaces the callback bean, so no HTTP call is made and the calls can be verified.
     */
    @MockBean
    private PublicLinkUserCallbackServiceIF callback;
    
    @Test
    void pagesMessagesInOrderSent() throws Exception {
        AccountDTO account = service.registerExternalUser("demo-key", "Ann");
        long id = service.createConversation("demo-key", "Talk").id();
        service.sendMessage("demo-key", id, "Hi");
        long second = service.sendMessage("demo-key", new MessageDTO(0, id, 0, "Bye")).id();
        // Page 1 of size 1 is offset 1, so only the second message, Bye, comes back, with the
        // registered account as its sender.
        assertArrayEquals(new MessageDTO[] {new MessageDTO(second, id, account.id(), "Bye")},
                service.getMessagesByConversation("demo-key", id, PageRequest.of(1, 1)));
    }
    
    @Test
    void answersLinkRequestsOnCallback() throws Exception {
        // The failure answer is expected only while no account named Bob exists, which is why Bob
        // is registered after the first request.
        LinkUserRequestDTO request = new LinkUserRequestDTO("Bob");
        service.requestLink("demo-key", request);
        verify(callback).onFailure(new LURFailureDTO(request, "No account is named Bob."));
        AccountDTO account = service.registerExternalUser("demo-key", "Bob");
        service.requestLink("demo-key", request);
        verify(callback).onSuccess(argThat(s -> s.getRequest() == request && s.getAccount().equals(account)));
    }
    
}
