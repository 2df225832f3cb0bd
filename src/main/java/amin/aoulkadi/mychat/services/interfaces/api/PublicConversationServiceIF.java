/*
 * Declares conversation operations for the public API: creating a named conversation, reading its
 * messages page by page, and sending messages. Every method takes an API key as its first argument
 * and declares APIKeyException.
 */
package amin.aoulkadi.mychat.services.interfaces.api;

import amin.aoulkadi.mychat.dtos.ConversationDTO;
import amin.aoulkadi.mychat.dtos.MessageDTO;
import amin.aoulkadi.mychat.exceptions.APIKeyException;
import amin.aoulkadi.mychat.exceptions.AccountNotFoundException;
import amin.aoulkadi.mychat.exceptions.ConversationNotFoundException;
import amin.aoulkadi.mychat.exceptions.MalformedAPICallException;

import org.springframework.data.domain.Pageable;

public interface PublicConversationServiceIF {
    
    public ConversationDTO createConversation(String apiKey, String name) throws APIKeyException, MalformedAPICallException;
    
    /**
     * The page to return is chosen by Spring Data's Pageable, and the result comes back as an
     * array.
     */
    public MessageDTO[] getMessagesByConversation(String apiKey, long conversationID, Pageable pageable) throws APIKeyException, ConversationNotFoundException;
    
    public MessageDTO sendMessage(String apiKey, long conversationID, String content) throws APIKeyException, AccountNotFoundException, MalformedAPICallException;
    
    /**
     * This overload takes a whole MessageDTO, and unlike the ID-and-content form it also declares
     * ConversationNotFoundException.
     */
    public MessageDTO sendMessage(String apiKey, MessageDTO message) throws APIKeyException, ConversationNotFoundException, AccountNotFoundException, MalformedAPICallException;
    
}
