/*
 * Turns an Intent into messages by decoding its type extra and letting each non-null handler from
 * the service locator try to parse it, collecting the non-null results; a null intent yields null
 * rather than an empty list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageParser implements MessageHandler {
	public static List<Message> getMessagesByIntent(Context context, Intent intent) {
		if (intent == null) {
			return null;
		}
		
		// used when the "type" extra is missing or cannot be parsed
		int type = 4096;
		try {
			type = Integer.parseInt(StringUtil.decode(intent.getStringExtra("type")));
		}
		catch (Exception e) {
			Logger.debug("MessageParser--getMessageByIntent--Exception:" + e.getMessage());
		}
		Logger.log("MessageParser--getMessageByIntent--type:" + type);
		List<Message> messages = new ArrayList<>();
		// Handlers are asked in the locator's order, and an empty result list means none of them
		// produced a message for the type.
		for(MessageHandler handler : ServiceLocator.getInstance().getMessageHandlers()){
			if (handler != null) {
				Message message = handler.parseMessage(context,type,intent);
				if(message != null){
					messages.add(message);
				}
			}
		}
		return messages;
	}
	
	public abstract Message createMessage(Intent intent, int messageType);
}
