/*
 * Starts the Spring Boot application, which picks up the service beans in this package and below.
 */
package amin.aoulkadi.mychat;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MyChatApplication {
    
    public static void main(String[] args) {
        SpringApplication.run(MyChatApplication.class, args);
    }
    
}
