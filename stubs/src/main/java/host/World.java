// Stand-in host: the console's world verbs, each done the way a player (or the server console) does it.
package host;

import java.util.Optional;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Carries out each world verb through the first player on the open server, with a warning and no
 * effect when no world is open. Breaking, placing, right-clicking, sleeping, opening a chest and
 * chatting post the same Forge events the game posts, and a cancelled event stops the action.
 * setblock, breakBlock, place and commands flush each level's block lines before they return.
 */
public class World {
    private static int containerId;

    /** The player Dev, or null (with a warning) when no world is open. */
    public static ServerPlayer player() {
        ServerPlayer player = Host.server == null || Host.server.m_6846_().m_11314_().isEmpty() ? null : Host.server.m_6846_().m_11314_().get(0);
        if (player == null) Host.out("warn", "No world is open (type join)");
        return player;
    }

    /** A block by id, or the block an item id places. */
    private static Block block(String id) {
        ResourceLocation key = new ResourceLocation(id);
        if (ForgeRegistries.BLOCKS.containsKey(key)) return ForgeRegistries.BLOCKS.getValue(key);
        if (ForgeRegistries.ITEMS.getValue(key) instanceof BlockItem item) return item.getBlock();
        Host.out("warn", "Unknown block: " + id);
        return null;
    }

    public static void setblock(String id, int x, int y, int z) {
        ServerPlayer p = player();
        Block block = block(id);
        if (p != null && block != null) p.m_9236_().m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
        flushed(0);
    }

    /** The player breaks the block: BreakEvent first; cancelled, the block stays. */
    public static boolean breakBlock(int x, int y, int z) {
        ServerPlayer p = player();
        if (p == null) return false;
        BlockPos pos = new BlockPos(x, y, z);
        BlockState state = p.m_9236_().m_8055_(pos);
        if (state.isAir()) { Host.out("warn", "Nothing to break at " + pos); return false; }
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(p.m_9236_(), pos, state, p))) return false;
        return flushed(p.m_9236_().m_46961_(pos, true) ? 1 : 0) == 1;
    }

    /** The player places the block: it is set, EntityPlaceEvent is posted, and a cancel takes it away again. */
    public static boolean place(String id, int x, int y, int z) {
        ServerPlayer p = player();
        Block block = block(id);
        if (p == null || block == null) return false;
        Level level = p.m_9236_();
        BlockPos pos = new BlockPos(x, y, z);
        BlockState old = level.m_8055_(pos), placed = block.m_49966_();
        level.setBlockQuietly(pos, placed);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, placed, level.m_8055_(pos.below()), p))) {
            level.setBlockQuietly(pos, old);
            return false;
        }
        level.setBlockQuietly(pos, old);
        level.m_7731_(pos, placed, 3);
        block.setPlacedBy(level, pos, placed, p);
        return flushed(1) == 1;
    }

    public static Entity summon(String id, double x, double y, double z) {
        ServerPlayer p = player();
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
        if (p == null) return null;
        Entity entity = type == null ? null : type.m_20615_(p.m_9236_());
        if (entity == null) { Host.out("warn", "Cannot summon " + id); return null; }
        entity.m_7678_(x, y, z, 0F, 0F);
        return p.m_9236_().m_7967_(entity) ? entity : null;
    }

    /** The player kills an entity (by entity id, or the nearest of a type): damage as much as its health. */
    public static boolean attack(String target) {
        ServerPlayer p = player();
        if (p == null) return false;
        Entity victim = null;
        for (Entity e : p.m_9236_().getEntities()) {
            boolean match = target.matches("\\d+") ? e.getId() == Integer.parseInt(target) : new ResourceLocation(target).equals(e.getType().id());
            if (match && e != p && e.m_6084_() && (victim == null || e.m_20182_().m_82554_(p.m_20182_()) < victim.m_20182_().m_82554_(p.m_20182_())))
                victim = e;
        }
        if (victim == null) { Host.out("warn", "No entity " + target + " here"); return false; }
        // A kill is forced by dealing damage equal to the victim's current health, or 1 for an
        // entity that is not living. In the game, a player's attack damage comes from its attack
        // strength instead.
        float amount = victim instanceof LivingEntity living ? living.getHealth() : 1F;
        return victim.m_6469_(p.m_9236_().m_269111_().playerAttack(p), amount);
    }

    public static boolean give(String id, int count) {
        ServerPlayer p = player();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) { Host.out("warn", "Unknown item: " + id); return false; }
        return p != null && p.m_36356_(new ItemStack(item, count));
    }

    public static void select(int slot) {
        ServerPlayer p = player();
        if (p != null && slot >= 0 && slot < 9) p.m_150109_().selected = slot;
    }

    /** Right click with the held item: RightClickItem first; food that was not cancelled is eaten (Finish is posted). */
    public static void use() {
        ServerPlayer p = player();
        if (p == null || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND))) return;
        ItemStack held = p.m_21205_();
        if (held.m_41619_() || !held.m_41720_().isEdible()) return;
        ItemStack used = held.copy();
        // Eating happens at once on a single use, and Finish is posted with a duration of 0. In
        // the game, food has to be held in use over several ticks before it is eaten.
        p.m_36324_().eat(held.m_41720_().nutrition(), held.m_41720_().saturationModifier());
        p.m_9236_().m_6263_(null, p.m_20185_(), p.m_20186_(), p.m_20189_(),
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.burp")), SoundSource.PLAYERS, 0.5F, 1F);
        held.m_41774_(1);
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(p, used, 0, held));
    }

    /** Throws the whole held stack ahead of the player. */
    public static void drop() {
        ServerPlayer p = player();
        if (p == null || p.m_21205_().m_41619_()) return;
        ItemStack stack = p.m_21205_();
        p.m_150109_().setItem(p.m_150109_().selected, ItemStack.f_41583_);
        ItemEntity item = new ItemEntity(p.m_9236_(), p.m_20185_(), p.m_20188_() - 0.3, p.m_20189_(), stack);
        Vec3 look = p.m_20154_().m_82490_(0.3);
        item.m_20334_(look.f_82479_, look.f_82480_, look.f_82481_);
        p.m_9236_().m_7967_(item);
    }

    /** Sleeping in the bed at the position: PlayerSleepInBedEvent first; a problem refuses, else only at night. */
    public static boolean sleep(int x, int y, int z) {
        ServerPlayer p = player();
        if (p == null) return false;
        BlockPos pos = new BlockPos(x, y, z);
        if (!(p.m_9236_().m_8055_(pos).m_60734_() instanceof BedBlock)) { Host.out("warn", "No bed at " + pos); return false; }
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(p, Optional.of(pos));
        MinecraftForge.EVENT_BUS.post(event);
        Player.BedSleepingProblem problem = event.getResultStatus();
        if (problem == null && !p.m_9236_().m_46462_()) problem = Player.BedSleepingProblem.NOT_POSSIBLE_NOW;
        if (problem != null) { Host.out("actionbar", "Sleep refused: " + problem); return false; }
        ServerLevel level = p.m_284548_();
        // The time jumps straight to the next multiple of 24000 (for example, 13000 becomes
        // 24000). The game instead waits until the sleeping player has lain in bed for some ticks.
        level.m_8615_((level.m_46468_() / 24000 + 1) * 24000);
        level.m_8606_(0, 0, false, false);
        return true;
    }

    /** Opens a chest: PlayerContainerEvent.Open is posted. */
    public static void open() {
        ServerPlayer p = player();
        if (p == null) return;
        p.containerMenu = new ChestMenu(++containerId);
        p.m_9236_().m_6263_(null, p.m_20185_(), p.m_20186_(), p.m_20189_(),
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chest.open")), SoundSource.BLOCKS, 0.5F, 1F);
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(p, p.containerMenu));
    }

    /** Teleports the player, into another dimension if one is named. */
    public static void tp(double x, double y, double z, String dimension) {
        ServerPlayer p = player();
        if (p == null) return;
        ServerLevel level = dimension == null ? p.m_284548_()
                : Host.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimension)));
        if (level == null) { Host.out("warn", "No dimension " + dimension); return; }
        p.m_8999_(level, x, y, z, p.m_146908_(), p.m_146909_());
    }

    public static void look(float yaw, float pitch) {
        ServerPlayer p = player();
        if (p != null) p.setRot(yaw, pitch);
    }

    public static boolean hurt(String type, float amount) {
        ServerPlayer p = player();
        return p != null && p.m_6469_(p.m_9236_().m_269111_().source(DamageTypes.key(type), null), amount);
    }

    public static void time(long ticks) {
        if (player() != null) Host.server.getAllLevels().forEach(level -> level.m_8615_(ticks));
    }

    public static void op(int level) {
        ServerPlayer p = player();
        if (p != null) p.permissionLevel = level;
    }

    /** Chat: ServerChatEvent first; a cancelled message is not shown. */
    public static void say(String text) {
        ServerPlayer p = player();
        if (p == null) return;
        ServerChatEvent event = new ServerChatEvent(p, text, Component.m_237113_(text));
        if (!MinecraftForge.EVENT_BUS.post(event)) Host.out("chat", "<" + p.describe() + "> " + event.getMessage().getString());
    }

    /** A command typed by the player. */
    public static int command(String line) {
        ServerPlayer p = player();
        return p == null ? 0 : flushed(Host.server.m_129892_().m_230957_(p.createCommandSourceStack(), line));
    }

    /** A command typed at the server console (no entity). */
    public static int consoleCommand(String line) {
        return player() == null ? 0 : flushed(Host.server.m_129892_().m_230957_(Host.server.m_129893_(), line));
    }

    private static int flushed(int result) {
        if (Host.server != null) Host.server.getAllLevels().forEach(Level::flushBlockLines);
        return result;
    }

    public static String status() {
        ServerPlayer p = player();
        if (p == null) return "";
        String effects = p.getActiveEffects().stream().map(Object::toString).collect(Collectors.joining(", "));
        String text = "pos " + Level.fmt(p.m_20185_()) + " " + Level.fmt(p.m_20186_()) + " " + Level.fmt(p.m_20189_())
                + " rot " + p.m_146908_() + " " + p.m_146909_() + " in " + p.m_9236_().m_46472_().m_135782_()
                + ", health " + p.getHealth() + ", food " + p.m_36324_().getFoodLevel() + " saturation " + p.m_36324_().getSaturationLevel()
                + ", effects [" + effects + "], held " + p.m_21205_() + ", time " + p.m_9236_().m_46468_()
                + (p.m_9236_().m_46462_() ? " (night)" : " (day)") + (p.m_284548_().m_46470_() ? ", thunder" : p.m_284548_().isRaining() ? ", rain" : "");
        Host.out("status", text);
        return text;
    }

    public static String inv() {
        ServerPlayer p = player();
        if (p == null) return "";
        StringBuilder text = new StringBuilder("selected " + p.m_150109_().selected);
        for (int i = 0; i < p.m_150109_().m_6643_(); i++)
            if (!p.m_150109_().m_8020_(i).m_41619_()) text.append(", ").append(i).append(": ").append(p.m_150109_().m_8020_(i));
        Host.out("inv", text.toString());
        return text.toString();
    }
}
