// Stand-in for Minecraft 1.21.1 net.minecraft.world.ItemInteractionResult (plain; only what the mod calls).
package net.minecraft.world;

/**
 * Lacks vanilla's CONSUME_PARTIAL constant, and the other five map the same way.
 */
public enum ItemInteractionResult {
    SUCCESS(InteractionResult.SUCCESS),
    CONSUME(InteractionResult.CONSUME),
    PASS_TO_DEFAULT_BLOCK_INTERACTION(InteractionResult.PASS),
    SKIP_DEFAULT_BLOCK_INTERACTION(InteractionResult.PASS),
    FAIL(InteractionResult.FAIL);

    private final InteractionResult result;

    ItemInteractionResult(InteractionResult result) {
        this.result = result;
    }

    public boolean consumesAction() {
        return result.consumesAction();
    }

    public InteractionResult result() {
        return result;
    }
}
