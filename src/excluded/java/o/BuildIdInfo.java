/*
 * Implements a "log" command that evaluates its arguments through the Mapper and passes them to
 * the Service's send method. The arguments are an optional numeric level, a message and at most
 * three extra message values. isEnabled and isVerbose go unchanged to every send, and each path
 * returns UNDEFINED.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;

final class BuildIdInfo extends Command {
    final Service service;
    final boolean isEnabled;
    final boolean isVerbose;

    public BuildIdInfo(Service service, boolean isEnabled, boolean isVerbose) {
        super("log");
        this.service = service;
        this.isEnabled = isEnabled;
        this.isVerbose = isVerbose;
    }

    @Override // o.Command
    public final Value evaluate(Mapper mapper, java.util.List args) {
        CommandNames.checkArgumentCount("log", 1, args);
        // With exactly one argument, that argument is the message, sent at level 3 with no extra
        // values.
        if (args.size() == 1) {
            Service.get(service).send(3, mapper.map((Value) args.get(0)).asString(), Collections.emptyList(), isEnabled, isVerbose);
            return UNDEFINED;
        }
        // Otherwise the first argument is the level, converted from its double value by
        // CommandNames.toInt, and the second argument is the message.
        int level = CommandNames.toInt(mapper.map((Value) args.get(0)).asNumber().doubleValue());
        // translates the requested level into the logger's level, 3 when unknown
        int logLevel;
        switch (level) {
            case 2:
                logLevel = 4;
                break;
            case 3:
                logLevel = 1;
                break;
            case 5:
                logLevel = 5;
                break;
            case 6:
                logLevel = 2;
                break;
            default:
                logLevel = 3;
                break;
        }
        String message = mapper.map((Value) args.get(1)).asString();
        int index = 2;
        if (args.size() == 2) {
            Service.get(service).send(logLevel, message, Collections.emptyList(), isEnabled, isVerbose);
            return UNDEFINED;
        }
        java.util.List messageArgs = new ArrayList<>();
        // Extra values are read from indices 2 to 4 only: with 7 arguments, indices 2, 3 and 4 are
        // sent, and 5 and 6 are ignored.
        while (index < Math.min(args.size(), 5)) {
            messageArgs.add(mapper.map((Value) args.get(index)).asString());
            index++;
        }
        Service.get(service).send(logLevel, message, messageArgs, isEnabled, isVerbose);
        return UNDEFINED;
    }
}
