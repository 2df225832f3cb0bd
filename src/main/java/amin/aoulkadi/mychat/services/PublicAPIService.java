/*
 * Keeps accounts, conversations and messages in memory and serves them over HTTP invoker remoting
 * to callers with configured API keys. publicAPIMapping exports this one instance under each
 * interface it implements, and link requests are answered through the remote callback proxy.
 * Methods that touch the maps hold the instance lock, so the maps and the shared id counter change
 * one call at a time.
 */
package amin.aoulkadi.mychat.services;

import amin.aoulkadi.mychat.dtos.*;
import amin.aoulkadi.mychat.exceptions.*;
import amin.aoulkadi.mychat.services.interfaces.api.*;

import java.util.*;

import org.springframework.aop.framework.ProxyFactory;
import org.springframework.beans.factory.annotation.*;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.Pageable;
import org.springframework.remoting.httpinvoker.*;
import org.springframework.stereotype.Service;
import org.springframework.web.servlet.handler.SimpleUrlHandlerMapping;

@Service
public class PublicAPIService implements PublicConversationServiceIF, PublicExternalUserServiceIF, PublicLinkUserServiceIF {
    
    /**
     * One counter numbers accounts, conversations and messages, so in a fresh instance a
     * registration, a conversation and two messages get ids 1, 2, 3 and 4.
     */
    private long nextID = 1;
    /**
     * Keyed by API key: registering again with the same key replaces the account that key sends
     * as.
     */
    private Map<String, AccountDTO> accounts = new HashMap<>();
    private Map<Long, List<MessageDTO>> conversations = new HashMap<>();
    
    @Value("${mychat.api-keys}")
    private Set<String> apiKeys;
    
    @Autowired
    private PublicLinkUserCallbackServiceIF callback;
    
    @Bean
    public SimpleUrlHandlerMapping publicAPIMapping() {
        Map<String, Object> urls = new HashMap<>();
        // Each interface gets an endpoint named after it, such as /PublicConversationServiceIF.
        for (Class<?> api : getClass().getInterfaces()) {
            HttpInvokerServiceExporter exporter = new HttpInvokerServiceExporter();
            exporter.setService(this);
            exporter.setServiceInterface(api);
            // Needed because the exporter is built by hand here rather than by the container.
            exporter.afterPropertiesSet();
            urls.put("/" + api.getSimpleName(), exporter);
        }
        return new SimpleUrlHandlerMapping(urls, 0);
    }
    
    /**
     * Static so the proxy can exist before this service, which autowires it; calls on the proxy go
     * over HTTP to the configured URL.
     */
    @Bean
    public static PublicLinkUserCallbackServiceIF callback(@Value("${mychat.callback-url}") String url) {
        HttpInvokerClientInterceptor client = new HttpInvokerClientInterceptor();
        client.setServiceUrl(url);
        return ProxyFactory.getProxy(PublicLinkUserCallbackServiceIF.class, client);
    }
    
    private void checkKey(String apiKey) throws APIKeyException {
        if (!apiKeys.contains(apiKey)) {
            throw new APIKeyException("Unknown API key.");
        }
    }
    
    /**
     * The key is checked first, so a bad key is reported even when the value is also blank.
     */
    private void check(String apiKey, String value) throws APIKeyException, MalformedAPICallException {
        checkKey(apiKey);
        if (value == null || value.isBlank()) {
            throw new MalformedAPICallException("Empty value.");
        }
    }
    
    /**
     * Returns the live stored list, so adding to it changes the conversation itself.
     */
    private List<MessageDTO> messages(long conversationID) throws ConversationNotFoundException {
        List<MessageDTO> messages = conversations.get(conversationID);
        if (messages == null) {
            throw new ConversationNotFoundException("Unknown conversation " + conversationID);
        }
        return messages;
    }
    
    public synchronized AccountDTO registerExternalUser(String apiKey, String name) throws APIKeyException, MalformedAPICallException {
        check(apiKey, name);
        AccountDTO account = new AccountDTO(nextID++, name);
        accounts.put(apiKey, account);
        return account;
    }
    
    public synchronized ConversationDTO createConversation(String apiKey, String name) throws APIKeyException, MalformedAPICallException {
        check(apiKey, name);
        ConversationDTO conversation = new ConversationDTO(nextID++, name);
        conversations.put(conversation.id(), new ArrayList<>());
        return conversation;
    }
    
    public synchronized MessageDTO[] getMessagesByConversation(String apiKey, long conversationID, Pageable pageable) throws APIKeyException, ConversationNotFoundException {
        checkKey(apiKey);
        // PageRequest.of(1, 1) has offset 1 and size 1, so it skips the first message and returns
        // the second; an offset past the end gives an empty array.
        return messages(conversationID).stream().skip(pageable.getOffset()).limit(pageable.getPageSize()).toArray(MessageDTO[]::new);
    }
    
    public MessageDTO sendMessage(String apiKey, long conversationID, String content) throws APIKeyException, AccountNotFoundException, MalformedAPICallException {
        try {
            // The zero ids are never read, since the other overload assigns both; its
            // ConversationNotFoundException is rethrown here as a malformed call.
            return sendMessage(apiKey, new MessageDTO(0, conversationID, 0, content));
        } catch (ConversationNotFoundException e) {
            throw new MalformedAPICallException(e.getMessage());
        }
    }
    
    public synchronized MessageDTO sendMessage(String apiKey, MessageDTO message) throws APIKeyException, ConversationNotFoundException, AccountNotFoundException, MalformedAPICallException {
        // Checks run key, content, conversation, then account, so an unknown conversation is
        // reported before a missing account.
        check(apiKey, message.content());
        List<MessageDTO> messages = messages(message.conversationID());
        AccountDTO account = accounts.get(apiKey);
        if (account == null) {
            throw new AccountNotFoundException("No account for this API key.");
        }
        // The sender is always the key's account, whatever accountID the incoming message carries.
        MessageDTO sent = new MessageDTO(nextID++, message.conversationID(), account.id(), message.content());
        messages.add(sent);
        return sent;
    }
    
    public synchronized LinkUserRequestDTO requestLink(String apiKey, LinkUserRequestDTO request) throws APIKeyException, MalformedAPICallException {
        String name = request.accountName();
        check(apiKey, name);
        // Takes the first account with exactly this name, in HashMap order if several share it,
        // and answers the callback while still holding the lock.
        accounts.values().stream().filter(a -> a.name().equals(name)).findFirst().ifPresentOrElse(
                account -> callback.onSuccess(new LURSuccessDTO(request, account)),
                () -> callback.onFailure(new LURFailureDTO(request, "No account is named " + name + ".")));
        return request;
    }
    
}
