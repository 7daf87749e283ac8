/*
 * Combines several factories: a class is supported if any one of them supports it, and
 * messageInfoFor delegates to the first supporting factory in the array's order.
 */
package ads.support;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
   public MessageInfoFactory[] factories;
	
   public CompositeMessageInfoFactory(MessageInfoFactory ... messageInfoFactories) {
      factories = messageInfoFactories;
   }
	
   @Override
	public final MessageInfo messageInfoFor(Class<?> msgClazz) {
		// Later factories are not asked once one matches; if none does, an
		// UnsupportedOperationException names the class.
		for (MessageInfoFactory factory : factories) {
			if (factory.isSupported(msgClazz)) 
				return factory.messageInfoFor(msgClazz);
		}
      String name = msgClazz.getName();
		throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
	}

	@Override
	public final boolean isSupported(Class<?> clazz) {
		MessageInfoFactory[] factories2 = this.factories;
		for (MessageInfoFactory factory : factories2)
			if (factory.isSupported(clazz))
				return true;
		return false;
	}
}
