// Plays the game's part on the stand-ins in stubs/.
import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.InputStreamReader;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;

public class Example {
    /**
     * Shared by every step of main, so state carries over: each capture takes its mob out of
     * LEVEL.entities and each release adds one, which lets later steps find the current mob at
     * index 0.
     */
    static final ServerLevel LEVEL = new ServerLevel();
    static final Player PLAYER = new Player(LEVEL);
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    public static void main(String[] args) throws Exception {
        load();
        BuiltInRegistries.ITEM.values.forEach((id, item) -> System.out.println(id + ": " + item.properties.food));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).invoker()
                .modifyOutput(item -> System.out.println("Food & Drinks tab: " + item.properties.id));

        // The test expects an empty hand to capture a mob only after the player's scale has been
        // raised, which this item does (to 3), so it is eaten first.
        eat("giantify_item");
        Entity mob = EntityType.COW.create(LEVEL);
        LEVEL.tryAddFreshEntityWithPassengers(mob);
        // Crouching is set for the placing useOn and cleared before the throwing use, the same
        // split the test makes.
        PLAYER.crouching = true;
        // Targets the UP face of block (3, -1, 0). In the test, EAST of (4, 0, 0) lands at (5.50,
        // 0.00, 0.50), so here the mob should stand at (3.50, 0.00, 0.50).
        capture(mob).getItem().useOn(new UseOnContext(LEVEL, PLAYER, HAND, new BlockPos(3, -1, 0), Direction.UP));
        System.out.println("placed at " + LEVEL.entities.get(0).position);
        PLAYER.crouching = false;
        capture(LEVEL.entities.get(0)).getItem().use(LEVEL, PLAYER, HAND);
        // Read again from the level, because the thrown mob is a newly loaded entity and not the
        // captured object.
        mob = LEVEL.entities.get(0);
        System.out.println("thrown to " + mob.position + ", moving " + mob.deltaMovement);

        ItemStack held = capture(mob);
        // A client level and an initialized camera are both in place before submitting; in the
        // test, a submit made before any client level draws nothing.
        Minecraft.getInstance().level = new ClientLevel();
        Minecraft.getInstance().gameRenderer.gameRenderState().levelRenderState.cameraRenderState.initialized = true;
        var renderer = mobItemRenderer();
        var collector = new SubmitNodeCollector();
        renderer.submit(renderer.extractArgument(held), new PoseStack(), collector, 0, 0, false, 0);
        collector.nodes.forEach(node -> System.out.println("drew " + node.state().entityType.name() + " at scale " + node.pose().m00()));
        eat("normalify_item");
    }

    static JsonObject read(String resource) {
        // The path is from the classpath root. A missing resource gives a null stream and a
        // NullPointerException, and a root that is not a JSON object makes getAsJsonObject throw.
        return JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    // As Fabric Loader does, from fabric.mod.json.
    static void load() throws Exception {
        JsonObject entrypoints = read("/fabric.mod.json").getAsJsonObject("entrypoints");
        // Every main entrypoint runs before any client one, each built by its public no-argument
        // constructor. A missing array gives null from Gson and a NullPointerException here.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    // As the client does for the special model type in the mob item's model file.
    static <T> SpecialModelRenderer<T> mobItemRenderer() {
        JsonObject model = read("/assets/giantify_mod/items/mob_item.json").getAsJsonObject("model").getAsJsonObject("model");
        // An id absent from ID_MAPPER yields null and a NullPointerException, so load must run
        // first. The cast is unchecked, so the caller's T must match what extractArgument returns.
        return (SpecialModelRenderer<T>) SpecialModelRenderers.ID_MAPPER.get(Identifier.parse(model.get("type").getAsString()))
                .value().bake(new SpecialModelRenderer.BakingContext());
    }

    // As the game does: UseEntityCallback, then on PASS the mob's own interaction.
    static InteractionResult interact(Player player, InteractionHand hand, Entity entity) {
        InteractionResult result = UseEntityCallback.EVENT.invoker().interact(player, player.level, hand, entity, null);
        // Only a PASS from the callbacks reaches mobInteract, and only for a Mob. Any other
        // result, or a non-Mob entity, returns the callback's result as is.
        return result == InteractionResult.PASS && entity instanceof Mob mob ? mob.mobInteract(player, hand) : result;
    }

    static void eat(String name) {
        Item item = BuiltInRegistries.ITEM.values.get(Identifier.fromNamespaceAndPath("giantify_mod", name));
        // Eats a fresh one-item stack; the count printed is that of the stack finishUsingItem
        // returns, 0 when the item was consumed, as the test expects.
        int left = item.finishUsingItem(new ItemStack(item), LEVEL, PLAYER).getCount();
        System.out.println("ate " + name + ": scale " + PLAYER.getAttributeValue(Attributes.SCALE) + ", max health "
                + PLAYER.getAttributeValue(Attributes.MAX_HEALTH) + ", block reach "
                + PLAYER.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE) + ", " + left + " left");
    }

    static ItemStack capture(Entity mob) {
        InteractionResult result = interact(PLAYER, HAND, mob);
        ItemStack held = PLAYER.getItemInHand(HAND);
        // After a successful capture the mob is gone from the level, and the custom data holds its
        // saved id, such as {CapturedMob={id=minecraft:cow}}.
        System.out.println("empty hand on the mob: " + result + ", mob in level " + LEVEL.entities.contains(mob) + ", player holds "
                + held.get(DataComponents.ITEM_NAME).getString() + " " + held.get(DataComponents.CUSTOM_DATA).tag());
        return held;
    }
}
