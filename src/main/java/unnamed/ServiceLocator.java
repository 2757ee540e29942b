/*
 * One instance, made when the class loads, holds a plain ArrayList of handlers. getMessageHandlers
 * returns that list itself, so adds and removes through it change what every caller sees.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds the app's registered message handlers. */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final List<MessageHandler> messageHandlers = new ArrayList<>();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /** The live list of handlers, in order; the app registers a handler by adding it. */
    public List<MessageHandler> getMessageHandlers() {
        return messageHandlers;
    }
}
