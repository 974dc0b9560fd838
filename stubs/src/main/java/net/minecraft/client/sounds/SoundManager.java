// Stand-in for Minecraft 1.20.1's net.minecraft.client.sounds.SoundManager: keeps only what the mod calls.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import static net.minecraft.world.level.Level.fmt;

/** No audio: a played sound is printed and kept as playing; a one-shot sound ends at the next client tick, a looping one when stopped. */
public class SoundManager {
    /** Every sound that really started, in order (for the tests). */
    public final List<SoundInstance> played = new ArrayList<>();
    private final Set<SoundInstance> active = new LinkedHashSet<>();

    public void m_120367_(SoundInstance sound) {
        if (!host.Resources.soundPlayable(sound.getLocation())) {
            host.Host.out("warn", "Unable to play unknown soundEvent: " + sound.getLocation());
            return;
        }
        active.add(sound);
        played.add(sound);
        String where = sound.isRelative() ? "" : " at " + fmt(sound.getX()) + " " + fmt(sound.getY()) + " " + fmt(sound.getZ());
        host.Host.out(tag(sound), sound.getLocation() + " " + sound.getSource() + " " + fmt(sound.getVolume()) + " " + fmt(sound.getPitch())
                + where + (sound.isLooping() ? " loop" : ""));
    }

    public void m_120399_(SoundInstance sound) {
        if (active.remove(sound)) host.Host.out(tag(sound), "stop " + sound.getLocation());
    }

    public boolean m_120403_(SoundInstance sound) { return active.contains(sound); }

    public void stopAll() {
        for (SoundInstance sound : List.copyOf(active)) m_120399_(sound);
    }

    public List<SoundInstance> playing() { return List.copyOf(active); }

    /** Called once per client tick: one-shot sounds are over. */
    public void tick() { active.removeIf(sound -> !sound.isLooping()); }

    private static String tag(SoundInstance sound) {
        return sound.isLooping() || sound.getSource() == SoundSource.MUSIC ? "music" : "sound";
    }
}
