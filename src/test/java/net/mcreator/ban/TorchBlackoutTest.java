package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import org.junit.jupiter.api.Test;

/** Job 15: holding a torch, now and then (1 in 1000 a tick) the screen goes dark for 20-59 ticks. */
class TorchBlackoutTest {
    private static final String DARK = "[draw] fill 0 0 854 480 #EE000000";

    /** One tick and one frame: whether the frame was blacked out. */
    private static boolean dark() {
        Host.tick(1);
        int from = Host.OUT.size();
        Client.render();
        return Host.OUT.subList(from, Host.OUT.size()).contains(DARK);
    }

    @Test
    void aHeldTorchBlacksTheScreenOut() throws Exception {
        Host.boot();
        Host.join();
        Host.tick(1);
        Client.key(256);   // the intro book fades out
        Client.wait(0.5);
        Console.run("give minecraft:torch");
        Console.run("select 1");   // an empty hand
        for (int i = 0; i < 3000; i++) assertFalse(dark());

        Console.run("select 0");
        int i = 0;
        while (i < 20000 && !dark()) i++;   // fails to come with odds below 1e-8
        int length = 1;
        while (dark()) length++;
        assertTrue(length >= 20 && length <= 59, "dark frames: " + length);
    }
}
