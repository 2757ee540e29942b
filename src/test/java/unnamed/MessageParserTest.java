/*
 * Checks MessageParser.getMessagesByIntent. It reads the intent's type extra as a number, asks
 * each registered handler in list order for a message, and collects the non-null ones. The
 * handlers come from the ServiceLocator singleton, so each test adds to the shared list and the
 * After method clears it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageParserTest {

    /** An app's handler: gives back its message (or null) and keeps the type it was asked for. */
    private static class AppHandler extends MessageParser {
        final Message message;
        int seenType = -1;

        AppHandler(Message message) {
            this.message = message;
        }

        @Override
        public Message parseMessage(Context context, int type, Intent intent) {
            seenType = type;
            return createMessage(intent, type);
        }

        @Override
        public Message createMessage(Intent intent, int messageType) {
            return message;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<MessageHandler> handlers = ServiceLocator.getInstance().getMessageHandlers();

    @After
    public void unregister() {
        // The list is global, so handlers left here would also be asked in the next test.
        handlers.clear();
    }

    @Test
    public void givesRegisteredHandlersMessagesInOrder() {
        Message first = new Message();
        Message second = new Message();
        AppHandler a = new AppHandler(first);
        AppHandler none = new AppHandler(null);
        AppHandler b = new AppHandler(second);
        // The null entry and the handler that answers null are both skipped without stopping the
        // loop, and the result keeps the order a then b.
        handlers.addAll(Arrays.asList(a, null, none, b));

        List<Message> messages = MessageParser.getMessagesByIntent(context, new Intent().putExtra("type", "7"));

        assertEquals(Arrays.asList(first, second), messages);
        assertEquals(7, a.seenType);
        assertEquals(7, none.seenType);
        assertEquals(7, b.seenType);
    }

    @Test
    public void missingOrBadTypeGives4096AndNullIntentGivesNull() {
        AppHandler handler = new AppHandler(new Message());
        handlers.add(handler);

        // A type that is not a number, or no type at all, falls back to 4096; a missing extra
        // still yields the handler's message.
        MessageParser.getMessagesByIntent(context, new Intent().putExtra("type", "seven"));
        assertEquals(4096, handler.seenType);
        handler.seenType = -1;
        assertEquals(1, MessageParser.getMessagesByIntent(context, new Intent()).size());
        assertEquals(4096, handler.seenType);

        // A null intent gives null, not an empty list.
        assertNull(MessageParser.getMessagesByIntent(context, null));
    }
}
