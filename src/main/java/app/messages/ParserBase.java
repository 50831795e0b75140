package app.messages;

public class ParserBase<MessageType extends LiteMessage> implements MessageParser<MessageType> {
   // Makes sure extension support is loaded before any parser is used.
   static {
      Extensions.initialize();
   }
}
