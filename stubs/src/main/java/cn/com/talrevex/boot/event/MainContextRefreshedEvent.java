package cn.com.talrevex.boot.event;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;

/**
 * Stand-in for the maker's start event (boot library): published once the program's main
 * application context (not a parent such as the bootstrap context) has been refreshed.
 */
public class MainContextRefreshedEvent extends ApplicationEvent {

    private static final long serialVersionUID = 1L;

    public MainContextRefreshedEvent(ApplicationContext source) {
        super(source);
    }
}
