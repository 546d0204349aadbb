/*
 * Checks with JUnit the mod's item registration, eating effects, mob capture and release, horse
 * interaction hook and captured-mob rendering. JUnit makes a new instance for each test, so the
 * level, player and cow are fresh every time. The item registry, events and Minecraft singleton
 * are static, though, which is why the mod is loaded once for the class through Example.load and
 * why state such as the client level carries over between tests.
 */
import static com.calvabex.giantify_mod.GiantifyMod.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvabex.giantify_mod.handler.MobCaptureHandler;
import com.calvabex.giantify_mod.mixin.HorseMixin;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class GiantifyModTest {
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);
    final Mob cow = EntityType.COW.create(level);

    {
        // The cow starts as the level's only entity, so index 0 checks see it or whatever replaced
        // it.
        level.tryAddFreshEntityWithPassengers(cow);
    }

    @BeforeAll
    static void loadMod() throws Exception {
        Example.load();
    }

    InteractionResult useOn(int x, Direction face) {
        return MOB_PICKUP_ITEM.useOn(new UseOnContext(level, player, MAIN_HAND, new BlockPos(x, 0, 0), face));
    }

    /**
     * Values are compared in the list's order and only as many as are given. Four values check
     * only scale, safe fall distance, step height and max health. The stack must also end empty.
     */
    static void eat(Item item, LivingEntity user, double... values) {
        assertTrue(item.finishUsingItem(new ItemStack(item), user.level, user).isEmpty());
        var attributes = List.of(SCALE, SAFE_FALL_DISTANCE, STEP_HEIGHT, MAX_HEALTH, ARMOR_TOUGHNESS,
                ENTITY_INTERACTION_RANGE, BLOCK_INTERACTION_RANGE, ATTACK_DAMAGE, ATTACK_SPEED);
        for (int i = 0; i < values.length; i++) assertEquals(values[i], user.getAttributeValue(attributes.get(i)));
    }

    @Test
    void registersItemsAndFillsFoodTab() {
        var items = BuiltInRegistries.ITEM.values;
        assertEquals("[giantify_mod:giantify_item, giantify_mod:normalify_item, giantify_mod:mob_item]", items.keySet().toString());
        items.values().forEach(item -> assertEquals(1, item.properties.maxStackSize));
        assertEquals(new FoodProperties(0, 0, true), NORMALIFY_ITEM.properties.food);
        assertEquals(new FoodProperties(3, 5, false), MOB_PICKUP_ITEM.properties.food);
        List<Item> tab = new ArrayList<>();
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).invoker().modifyOutput(tab::add);
        assertEquals(List.of(GIANTIFY_ITEM, NORMALIFY_ITEM), tab);
    }

    @Test
    void eatingChangesServerPlayersOnly() {
        // On a server player giantify triples scale, safe fall, step height, health and both
        // reaches (e.g. 4.5 × 3 = 13.5). It also sets toughness 0 → 5 and attack damage 2 → 5, and
        // halves attack speed 4 → 2.
        eat(GIANTIFY_ITEM, player, 3, 9, 1.8, 60, 5, 9, 13.5, 5, 2);
        // Normalify returns the first seven to their defaults but leaves attack damage at 5 and
        // attack speed at 2.
        eat(NORMALIFY_ITEM, player, 1, 3, 0.6, 20, 0, 3, 4.5, 5, 2);
        // On a client-side player, or on a cow, the stack is still consumed, but the attributes
        // keep their defaults.
        eat(GIANTIFY_ITEM, new Player(new ClientLevel()), 1, 3, 0.6, 20);
        eat(GIANTIFY_ITEM, cow, 1, 3, 0.6, 20);
    }

    @Test
    void giantWithEmptyHandCapturesMob() {
        assertEquals(PASS, Example.interact(player, MAIN_HAND, cow));
        player.getAttribute(SCALE).setBaseValue(3.0);
        player.offhandItem = new ItemStack(GIANTIFY_ITEM);
        // A giant using the off hand while that hand holds an item gets PASS, and the cow stays in
        // the level.
        assertEquals(List.of(PASS, cow), List.of(Example.interact(player, OFF_HAND, cow), level.entities.get(0)));

        assertEquals(List.of(SUCCESS, List.of()), List.of(Example.interact(player, MAIN_HAND, cow), level.entities));
        ItemStack held = player.getItemInHand(MAIN_HAND);
        assertEquals(cow.getName(), held.get(DataComponents.ITEM_NAME));
        assertEquals("{CapturedMob={id=minecraft:cow}}", held.get(DataComponents.CUSTOM_DATA).tag().toString());

        // With every main slot filled and the off hand empty, the capture happens through the off
        // hand. The filled item is then dropped as an ItemEntity at the player's position. This
        // second cow was never added to the level.
        player.getInventory().items.replaceAll(stack -> new ItemStack(GIANTIFY_ITEM));
        player.offhandItem = ItemStack.EMPTY;
        assertEquals(SUCCESS, Example.interact(player, OFF_HAND, EntityType.COW.create(level)));
        ItemEntity dropped = (ItemEntity) level.entities.get(0);
        assertEquals(List.of(MOB_PICKUP_ITEM, player.position), List.of(dropped.item.getItem(), dropped.position));
    }

    @Test
    void releasesCapturedMobByPlacingOrThrowing() {
        player.crouching = true;
        player.getInventory().items.set(0, new ItemStack(MOB_PICKUP_ITEM));
        MobCaptureHandler.capture(player, cow);
        level.solidBlocks.add(new BlockPos(0, 1, 0));
        // Both FAIL calls aim UP from (0, 0, 0) at block (0, 1, 0), which was just made solid; the
        // second one sees slot 1 as the main hand.
        assertEquals(FAIL, useOn(0, Direction.UP));
        player.getInventory().selected = 1;
        assertEquals(FAIL, useOn(0, Direction.UP));
        MOB_PICKUP_ITEM.use(level, player, MAIN_HAND);
        assertNull(player.useItem);
        assertEquals(SUCCESS, useOn(4, Direction.EAST));
        assertEquals(0, player.getItemInHand(MAIN_HAND).getCount());
        // EAST from (4, 0, 0) targets block (5, 0, 0), and the mob stands at its centre: 5 + 0.5
        // on x, 0 + 0.5 on z, on the floor at y 0.
        assertEquals("(5.50, 0.00, 0.50)", level.entities.get(0).position.toString());

        MobCaptureHandler.capture(player, (Mob) level.entities.get(0));
        player.crouching = false;
        // With yRot 90 the thrown mob starts 2 along -x at height 1.62 and moves at -2 on x.
        player.yRot = 90.0F;
        assertEquals(SUCCESS, MOB_PICKUP_ITEM.use(level, player, MAIN_HAND));
        Entity thrown = level.entities.get(0);
        assertEquals("(-2.00, 1.62, 0.00) (-2.00, -0.00, 0.00)", thrown.position + " " + thrown.deltaMovement);
    }

    @Test
    void horseMixinGivesGiantsWithEmptyHandTheAnimalInteraction() throws Exception {
        // The handler is fetched with getDeclaredMethod and called with access checks turned off;
        // HorseMixin is created through an anonymous subclass.
        var inject = HorseMixin.class.getDeclaredMethod("redirectMobInteract", Player.class, InteractionHand.class,
                CallbackInfoReturnable.class);
        inject.setAccessible(true);
        HorseMixin horse = new HorseMixin(null, level) {};
        var calls = List.of(new CallbackInfoReturnable<>(), new CallbackInfoReturnable<>(), new CallbackInfoReturnable<>());
        inject.invoke(horse, player, MAIN_HAND, calls.get(0));
        player.getAttribute(SCALE).setBaseValue(3.0);
        player.offhandItem = new ItemStack(GIANTIFY_ITEM);
        inject.invoke(horse, player, OFF_HAND, calls.get(1));
        inject.invoke(horse, player, MAIN_HAND, calls.get(2));
        // Only the third call, a giant with an empty main hand, is cancelled, and its return value
        // is PASS.
        assertEquals(List.of(false, false, true), calls.stream().map(CallbackInfoReturnable::isCancelled).toList());
        assertEquals(PASS, calls.get(2).getReturnValue());
    }

    @Test
    void rendersCapturedMobAtOneThirdScale() {
        var renderer = Example.<CompoundTag>mobItemRenderer();
        Minecraft.getInstance().gameRenderer.gameRenderState().levelRenderState.cameraRenderState.initialized = true;
        MobCaptureHandler.capture(player, cow);
        var collector = new SubmitNodeCollector();
        // Only the last is drawn: the first comes before any level, the second holds no mob.
        for (ItemStack stack : List.of(player.getItemInHand(MAIN_HAND), new ItemStack(MOB_PICKUP_ITEM), player.getItemInHand(MAIN_HAND))) {
            renderer.submit(renderer.extractArgument(stack), new PoseStack(), collector, 0, 0, false, 0);
            // The client level is set only after the first submit, and it then stays on the shared
            // Minecraft instance.
            Minecraft.getInstance().level = new ClientLevel();
        }
        var state = collector.nodes.get(0).state();
        var pose = collector.nodes.get(0).pose();
        // Arrays.asList is used because List.of rejects the expected null name tag. The dispatcher
        // fills in shadow radius 0.45 (half of the 0.9 width), one shadow piece and the name, so
        // 0, an empty list and null show the renderer clearing them. m30, m31 and m32 hold a
        // translation of 0.5, 0 and 0.5.
        assertEquals(Arrays.asList(1, EntityType.COW, 0.0F, List.of(), null, 1 / 3.0F, 1 / 3.0F, 0.5F, 0.0F, 0.5F),
                Arrays.asList(collector.nodes.size(), state.entityType, state.shadowRadius, state.shadowPieces, state.nameTag,
                        pose.m00(), pose.m11(), pose.m30(), pose.m31(), pose.m32()));
    }
}
