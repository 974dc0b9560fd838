/*
 * Checks the camera shake that a broken flower starts. Each rendered frame returns the camera's
 * yaw, pitch and roll. At rest these equal the player's look. While RuleEngine.shakeEndTime lies
 * ahead, each angle is off by up to 0.4 and differs from frame to frame. After 0.4 s the camera is
 * still again.
 */
package net.mcreator.ban;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Client;
import host.Console;
import host.Host;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

/** Job 11: while RuleEngine.shakeEndTime is ahead, each frame jitters the camera's yaw, pitch and roll. */
class CameraShakeTest {
    /**
     * Renders one client frame and reads the angles that frame used, so each call is a fresh
     * sample.
     */
    private static float[] frame() {
        Client.render();
        return Minecraft.m_91087_().lastCamera();
    }

    @Test
    void aBrokenFlowerShakesTheCameraForItsTime() throws Exception {
        Host.boot();
        Host.join();
        Console.run("look 90 10");
        Host.tick(1);
        // Yaw 90 and pitch 10 come from the look command; the roll is 0 at rest.
        float[] still = { 90, 10, 0 };
        assertArrayEquals(still, frame());

        Console.run("setblock minecraft:poppy 2 64 0");
        Console.run("break 2 64 0");   // first flower: a 300 ms shake of 0.4 degrees
        assertTrue(RuleEngine.shakeEndTime > System.currentTimeMillis());
        // Two frames in a row must differ, which shows the jitter is redrawn every frame rather
        // than fixed once.
        float[] a = frame(), b = frame();
        for (int i = 0; i < 3; i++) {
            assertEquals(still[i], a[i], 0.4f);
            assertFalse(a[i] == still[i]);
        }
        assertFalse(Arrays.equals(a, b));

        // 0.4 s outlasts the 300 ms shake, so this frame must be back at rest.
        Client.wait(0.4);
        assertArrayEquals(still, frame());
    }
}
