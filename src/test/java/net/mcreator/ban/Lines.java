package net.mcreator.ban;

import host.Console;
import host.Host;

/** What the tests read back from the host's printed lines. */
final class Lines {
    /** How many lines printed so far start with the prefix. */
    static long count(String prefix) { return Host.OUT.stream().filter(line -> line.startsWith(prefix)).count(); }

    /** Ticks until a line starting with the prefix is printed (at most max); returns the ticks it took. */
    static int until(String prefix, int max) {
        int n = 0;
        for (int from = Host.OUT.size(); n < max && Host.OUT.subList(from, Host.OUT.size()).stream().noneMatch(l -> l.startsWith(prefix)); n++)
            Console.run("tick");
        return n;
    }
}
