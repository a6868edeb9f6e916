/*
 * Client screen for the workbench menu. It stacks full-size texture layers and draws a scrollable
 * three-column list of plushie results, the selected recipe's ingredients, a processing bar with a
 * partial result preview, and foam particles. Clicks on the play button and on list cells go to
 * the server through handleInventoryButtonClick, as PLAY_BUTTON_ID or as the cell index. The
 * scroll row and drag flag live in WorkbenchRecipeListState, which rendering, hit tests, dragging
 * and scrolling all read. containerTick compares slot 0's count between ticks to start the foam
 * and sound, and fades an ambience sound in or out with the lit state. GLFW cursors are created on
 * first use and destroyed in removed().
 */
package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.client.sound.WorkbenchLightAmbienceSound;
import com.lanmeno.cute_buddies.menu.PlushieWorkbenchMenu;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipes;
import com.lanmeno.cute_buddies.recipe.SizedIngredient;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModSounds;

import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.lwjgl.glfw.GLFW;

public final class PlushieWorkbenchScreen extends AbstractContainerScreen<PlushieWorkbenchMenu> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupper.png");
	private static final ResourceLocation LIGHT_OFF_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperlightoff.png");
	private static final ResourceLocation LIGHT_ON_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperlighton.png");
	private static final ResourceLocation SLIDER_BACKGROUND_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchuppersliderbackground.png");
	private static final ResourceLocation SLIDER_BUTTON_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchuppersliderbutton.png");
	private static final ResourceLocation PLUSHIE_SHELF_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperprateleira.png");
	private static final ResourceLocation SELECT_ARROW_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperselectarrow.png");
	private static final ResourceLocation PLAY_BUTTON_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperprocessplaybutton.png");
	private static final ResourceLocation PLAY_BUTTON_PRESSED_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperprocessplaybuttonpressed.png");
	private static final ResourceLocation PLAY_BUTTON_OUTLINE_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperprocessplaybuttonoutline.png");
	private static final ResourceLocation PLAY_BUTTON_PRESSED_OUTLINE_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperprocessplaybuttonpressedoutline.png");
	private static final ResourceLocation FLUFFY_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperfluffy.png");
	private static final ResourceLocation PROCESS_BAR_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchupperprocessbar.png");
	private static final ResourceLocation INVENTORY_TEXTURE = ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/gui/plushieworkbenchinventory.png");
	/**
	 * The inventory panel is drawn at (32,143) relative to the GUI origin, just below the
	 * 141-pixel-tall upper sheet.
	 */
	private static final int INVENTORY_PANEL_X = 32;
	private static final int INVENTORY_PANEL_Y = 143;
	private static final int INVENTORY_PANEL_WIDTH = 169;
	/**
	 * The list area is 74x118 pixels at (84,16) and shows 3 columns by 4 rows of 24-pixel cells.
	 */
	private static final int LIST_X = 84;
	private static final int LIST_Y = 16;
	private static final int LIST_WIDTH = 74;
	private static final int LIST_HEIGHT = 118;
	private static final int LIST_COLUMNS = 3;
	private static final int LIST_ROWS = 4;
	private static final int PLUSHIE_CELL_SIZE = 24;
	private static final int INGREDIENT_GRID_X = 178;
	private static final int INGREDIENT_GRID_Y = 34;
	private static final int INGREDIENT_GRID_SPACING = 16;
	private static final int SLIDER_X = 158;
	private static final int SLIDER_WIDTH = 7;
	private static final int FLUFFY_X = 177;
	private static final int FLUFFY_Y = 96;
	private static final int FLUFFY_WIDTH = 48;
	private static final int FLUFFY_HEIGHT = 25;
	private final WorkbenchRecipeListState recipeList = new WorkbenchRecipeListState();
	private boolean playButtonPressed;
	/**
	 * The three filling fields remember slot 0 from the previous tick; the initialized flag makes
	 * the first tick only record state.
	 */
	private boolean fillingStateInitialized;
	private boolean fillingWasPresent;
	private int previousFillingCount;
	/**
	 * Grows by one each tick and drives the arrow's sine bob.
	 */
	private float arrowAnimationTick;
	/**
	 * Native GLFW cursor handles; 0 means not created yet or already destroyed.
	 */
	private long arrowCursor;
	private long handCursor;
	private boolean interactiveCursor;
	private final WorkbenchFoamEffect foamEffect = new WorkbenchFoamEffect();
	private WorkbenchLightAmbienceSound lightAmbience;

	public PlushieWorkbenchScreen(PlushieWorkbenchMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
		// 236 covers the 141-pixel upper sheet plus the 92-pixel inventory panel drawn at y 143.
		this.imageWidth = 244;
		this.imageHeight = 236;
	}

	protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		// Every upper layer is a full 242x141 image drawn at the GUI origin, so each overlay
		// paints only its opaque pixels over the earlier layers, and the order of these calls
		// decides what sits on top.
		graphics.blit(TEXTURE, this.leftPos, this.topPos, 0.0F, 0.0F, 242, 141, 242, 141);
		ResourceLocation lightTexture = this.menu.isWorkbenchLit() ? LIGHT_ON_TEXTURE : LIGHT_OFF_TEXTURE;
		graphics.blit(lightTexture, this.leftPos, this.topPos, 0.0F, 0.0F, 242, 141, 242, 141);
		graphics.blit(SLIDER_BACKGROUND_TEXTURE, this.leftPos, this.topPos, 0.0F, 0.0F, 242, 141, 242, 141);
		ResourceLocation playButtonTexture = this.playButtonPressed ? PLAY_BUTTON_PRESSED_TEXTURE : PLAY_BUTTON_TEXTURE;
		graphics.blit(playButtonTexture, this.leftPos, this.topPos, 0.0F, 0.0F, 242, 141, 242, 141);

		// The outline shows only while hovered, and its variant follows the pressed state.
		if (this.isInsidePlayButton(mouseX, mouseY)) {
			ResourceLocation outlineTexture = this.playButtonPressed ? PLAY_BUTTON_PRESSED_OUTLINE_TEXTURE : PLAY_BUTTON_OUTLINE_TEXTURE;
			graphics.blit(outlineTexture, this.leftPos, this.topPos, 0.0F, 0.0F, 242, 141, 242, 141);
		}

		if (this.menu.hasFilling()) {
			graphics.blit(FLUFFY_TEXTURE, this.leftPos, this.topPos, 0.0F, 0.0F, 242, 141, 242, 141);
		}

		// Preview, ingredients and bar go down before the inventory panel, and the list comes last
		// so it is painted over them.
		this.renderCraftPreview(graphics);
		this.renderIngredientPreview(graphics);
		this.renderProcessingProgress(graphics);
		graphics.blit(INVENTORY_TEXTURE, this.leftPos + INVENTORY_PANEL_X, this.topPos + INVENTORY_PANEL_Y, 0.0F, 0.0F, INVENTORY_PANEL_WIDTH, 92, INVENTORY_PANEL_WIDTH, 92);
		this.renderPlushieList(graphics);
	}

	/**
	 * Shows the result being processed as a faded item in slot 1, revealed from the bottom up.
	 * With progress 0.3 the height is round(4.8) = 5, so the scissor keeps the slot's bottom 5
	 * rows. Math.max keeps at least one row for tiny progress such as 0.01.
	 */
	private void renderCraftPreview(GuiGraphics graphics) {
		float progress = this.menu.processingProgress();

		// Nothing is drawn while idle, once finished, or when there are no results.
		if (progress <= 0.0F || progress >= 1.0F || this.menu.plushies().isEmpty()) {
			return;
		}

		int visibleHeight = Math.max(1, Math.round(16.0F * progress));
		int slotX = this.leftPos + this.menu.getSlot(1).x;
		int slotY = this.topPos + this.menu.getSlot(1).y;
		int recipeIndex = this.menu.processingRecipeIndex();

		// An out-of-range recipe index draws nothing.
		if (recipeIndex >= 0 && recipeIndex < this.menu.plushies().size()) {
			ItemStack preview = this.menu.plushies().get(recipeIndex).copy();
			graphics.enableScissor(slotX, slotY + 16 - visibleHeight, slotX + 16, slotY + 16);
			// Alpha 0.45 makes the item translucent; the colour is reset right after so later
			// draws are not faded.
			graphics.setColor(1.0F, 1.0F, 1.0F, 0.45F);
			graphics.renderItem(preview, slotX, slotY);
			graphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
			graphics.disableScissor();
		}
	}

	/**
	 * The 39-pixel bar fills left to right. Source UV equals the screen offset (37,55) because the
	 * bar is laid out on a 242x141 sheet. Progress 0.5 gives round(19.5) = 20 pixels.
	 */
	private void renderProcessingProgress(GuiGraphics graphics) {
		int progressWidth = 39;
		int filledWidth = Math.round(progressWidth * this.menu.processingProgress());

		if (filledWidth > 0) {
			graphics.blit(PROCESS_BAR_TEXTURE, this.leftPos + 37, this.topPos + 55, 37.0F, 55.0F, filledWidth, 4, 242, 141);
		}
	}

	/**
	 * Lays out the selected recipe's ingredients three to a row with 16-pixel spacing from
	 * (178,34). Index 4 lands at column 1, row 1, which is (194,50).
	 */
	private void renderIngredientPreview(GuiGraphics graphics) {
		int visibleIndex = 0;

		// Recipe lookup needs the client level, so with no level nothing is drawn.
		if (this.minecraft.level == null) {
			return;
		}

		// An unknown selected index yields an empty list and draws nothing.
		for (SizedIngredient requirement : PlushieWorkbenchRecipes.forIndex(this.minecraft.level, this.menu.selectedIndex())
			.map(holder -> holder.value().ingredients())
			.orElse(List.of())) {
			int column = visibleIndex % 3;
			int row = visibleIndex / 3;
			int x = this.leftPos + INGREDIENT_GRID_X + column * INGREDIENT_GRID_SPACING;
			int y = this.topPos + INGREDIENT_GRID_Y + row * INGREDIENT_GRID_SPACING;
			// Each requirement is shown by its first matching stack, and the decorations call
			// draws that stack's count.
			ItemStack ingredient = requirement.getItems()[0].copy();
			graphics.renderItem(ingredient, x, y);
			graphics.renderItemDecorations(this.minecraft.font, ingredient, x, y);
			visibleIndex++;
		}
	}

	/**
	 * Every cell gets a shelf even when empty. The list index is (rowOffset + row) * 3 + column,
	 * so rowOffset 2 shows indices 6 to 17.
	 */
	private void renderPlushieList(GuiGraphics graphics) {
		for (int row = 0; row < LIST_ROWS; row++) {
			for (int column = 0; column < LIST_COLUMNS; column++) {
				int cellX = this.leftPos + LIST_X + column * PLUSHIE_CELL_SIZE;
				int cellY = this.topPos + LIST_Y + row * PLUSHIE_CELL_SIZE;
				graphics.blit(PLUSHIE_SHELF_TEXTURE, cellX - 1, cellY + 18, 0.0F, 0.0F, 25, 6, 25, 6);
				int index = (this.recipeList.rowOffset() + row) * LIST_COLUMNS + column;

				if (index < this.menu.plushies().size()) {
					ItemStack stack = this.menu.plushies().get(index).copy();
					int x = cellX + 4;
					int y = cellY + 4;
					// Results that cannot be crafted are tinted to 35% brightness, and the tint is
					// reset after each item.
					boolean available = this.menu.canCraftSelection(index);
					if (!available) {
						graphics.setColor(0.35F, 0.35F, 0.35F, 1.0F);
					}
					graphics.renderItem(stack, x, y);
					if (!available) {
						graphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
					}
				}
			}
		}

		this.renderSelectionArrow(graphics);
		this.renderSlider(graphics);
	}

	/**
	 * The row is relative to the scroll offset, so the arrow is hidden when the selected entry is
	 * scrolled out of the four visible rows.
	 */
	private void renderSelectionArrow(GuiGraphics graphics) {
		int selectedRow = this.menu.selectedIndex() / LIST_COLUMNS - this.recipeList.rowOffset();
		int selectedColumn = this.menu.selectedIndex() % LIST_COLUMNS;

		if (selectedRow < 0 || selectedRow >= LIST_ROWS) {
			return;
		}

		int arrowX = this.leftPos + LIST_X + selectedColumn * PLUSHIE_CELL_SIZE + 8;
		// The arrow sits 6 pixels above its cell, centred by +8, and bobs by round(sin(tick *
		// 0.2)), which is -1, 0 or +1 pixel.
		int arrowY = this.topPos + LIST_Y + selectedRow * PLUSHIE_CELL_SIZE - 6 + Math.round(Mth.sin(this.arrowAnimationTick * 0.2F));
		graphics.blit(SELECT_ARROW_TEXTURE, arrowX, arrowY, 0.0F, 0.0F, 8, 6, 8, 6);
	}

	/**
	 * The 13-pixel thumb travels 105 pixels down from y 15. With maxOffset 4 and rowOffset 2 it
	 * lands at 15 + 105 * 2 / 4 = 67 after integer division. When maxOffset is 0 the thumb is
	 * pinned at the top and no division happens.
	 */
	private void renderSlider(GuiGraphics graphics) {
		int maxOffset = this.recipeList.maxOffset(this.menu.plushies().size(), LIST_COLUMNS, LIST_ROWS);
		int buttonHeight = 13;
		int thumbTravel = LIST_HEIGHT - buttonHeight;
		int thumbY = maxOffset == 0 ? 15 : 15 + thumbTravel * this.recipeList.rowOffset() / maxOffset;
		graphics.blit(SLIDER_BUTTON_TEXTURE, this.leftPos + SLIDER_X, this.topPos + thumbY, SLIDER_X, 15.0F, SLIDER_WIDTH, buttonHeight, 242, 141);
	}

	/**
	 * Left empty so the default title and inventory labels are not drawn.
	 */
	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	@Override
	protected void containerTick() {
		this.updateLightAmbience();
		this.arrowAnimationTick++;
		int fillingCount = this.menu.getSlot(0).getItem().getCount();

		// The first tick only records whether filling is present, so opening the screen with
		// filling already loaded plays nothing.
		if (!this.fillingStateInitialized) {
			this.fillingStateInitialized = true;
			this.fillingWasPresent = fillingCount > 0;
		} else if (this.minecraft.player != null) {
			// The effect plays when the count drops or when the slot goes from empty to filled.
			// For example 3 to 2 plays, 0 to 4 plays, and 2 to 5 does not.
			if (fillingCount < this.previousFillingCount) {
				this.playFillingEffect();
			} else if (fillingCount > 0 && !this.fillingWasPresent) {
				this.playFillingEffect();
			}

			this.fillingWasPresent = fillingCount > 0;
		} else {
			this.fillingWasPresent = fillingCount > 0;
		}

		this.previousFillingCount = fillingCount;

		// Particles are discarded once they fall past the bottom edge of the GUI image.
		this.foamEffect.tick(this.topPos + this.imageHeight);

		super.containerTick();
	}

	/**
	 * Needs a non-null player; both callers check this first. The foam spans the 48x25 fluffy area
	 * at (177,96).
	 */
	private void playFillingEffect() {
		this.minecraft.player.playSound(SoundEvents.WOOL_PLACE, 0.8F, 1.0F);
		this.foamEffect.spawn(this.leftPos + FLUFFY_X, this.topPos + FLUFFY_Y, FLUFFY_WIDTH, FLUFFY_HEIGHT);
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// The cursor is updated each frame as well as on mouse moves, so it follows the layout
		// even when the mouse is still.
		this.updateCursor(mouseX, mouseY);

		super.render(graphics, mouseX, mouseY, partialTick);

		// Foam is drawn after super.render, so the particles appear above slots and items. Each
		// frame a new ENCHIMENTO stack serves as the sprite.
		this.foamEffect.render(graphics, new ItemStack(ModItems.ENCHIMENTO.get()), partialTick);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Play button, list and slider are tested in that order, and the first hit consumes the
		// click.
		if (button == 0 && this.isInsidePlayButton(mouseX, mouseY)) {
			if (this.minecraft.player != null) {
				this.minecraft.player.playSound(ModSounds.PLUSHIE_WORKBENCH_PLAY.get(), 0.5F, 1.0F);
			}

			this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, PlushieWorkbenchMenu.PLAY_BUTTON_ID);
			// Cleared on any left release in mouseReleased, which swaps back to the unpressed
			// texture.
			this.playButtonPressed = true;
			return true;
		}

		if (button == 0 && this.isInsideList(mouseX, mouseY)) {
			int index = this.recipeList.indexAt(mouseX, mouseY, this.leftPos + LIST_X, this.topPos + LIST_Y, PLUSHIE_CELL_SIZE, LIST_COLUMNS);
			// The range check rejects empty cells beyond the last result.
			if (index >= 0 && index < this.menu.plushies().size()) {
				// The selection is set locally as well as sent to the server, so the arrow and
				// ingredient grid use it at once.
				this.menu.setSelectedIndex(index);
				this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, index);
				return true;
			}
		}

		// Pressing the track starts a drag and also jumps the scroll to the press position.
		if (button == 0 && this.isInsideSlider(mouseX, mouseY)) {
			this.recipeList.dragging(true);
			this.updateSliderFromMouse(mouseY);
			return true;
		}

		return super.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	public void mouseMoved(double mouseX, double mouseY) {
		this.updateCursor(mouseX, mouseY);
		super.mouseMoved(mouseX, mouseY);
	}

	@Override
	public void removed() {
		if (this.lightAmbience != null) {
			this.lightAmbience.fadeOut();
		}

		// The window is switched back to the arrow before the handles are destroyed, so it never
		// holds a freed cursor. The handles are then zeroed so a later setCursor recreates them.
		this.setCursor(false);
		if (this.arrowCursor != 0L) {
			GLFW.glfwDestroyCursor(this.arrowCursor);
			this.arrowCursor = 0L;
		}
		if (this.handCursor != 0L) {
			GLFW.glfwDestroyCursor(this.handCursor);
			this.handCursor = 0L;
		}

		super.removed();
	}

	/**
	 * Called every tick. While lit, a new sound starts if none exists or the last one stopped,
	 * otherwise the current one fades in. While unlit, any existing sound fades out.
	 */
	private void updateLightAmbience() {
		if (this.menu.isWorkbenchLit()) {
			if (this.lightAmbience == null || this.lightAmbience.isStopped()) {
				this.lightAmbience = new WorkbenchLightAmbienceSound(this.menu.workbenchPosition());
				this.minecraft.getSoundManager().play(this.lightAmbience);
			} else {
				this.lightAmbience.fadeIn();
			}
		} else if (this.lightAmbience != null) {
			this.lightAmbience.fadeOut();
		}
	}

	private void updateCursor(double mouseX, double mouseY) {
		// The hand cursor shows over the play button, list, slider, or any 16x16 slot.
		boolean shouldUseHand = this.isInsidePlayButton(mouseX, mouseY)
			|| this.isInsideList(mouseX, mouseY)
			|| this.isInsideSlider(mouseX, mouseY)
			|| this.isOverSlot(mouseX, mouseY);

		// Skips the GLFW call when the state is unchanged and both cursors already exist.
		if (shouldUseHand == this.interactiveCursor && this.arrowCursor != 0L && this.handCursor != 0L) {
			return;
		}

		this.setCursor(shouldUseHand);
	}

	private void setCursor(boolean useHand) {
		// Both cursors are created together the first time.
		if (this.arrowCursor == 0L) {
			this.arrowCursor = GLFW.glfwCreateStandardCursor(GLFW.GLFW_ARROW_CURSOR);
			this.handCursor = GLFW.glfwCreateStandardCursor(GLFW.GLFW_HAND_CURSOR);
		}

		GLFW.glfwSetCursor(this.minecraft.getWindow().getWindow(), useHand ? this.handCursor : this.arrowCursor);
		this.interactiveCursor = useHand;
	}

	private boolean isOverSlot(double mouseX, double mouseY) {
		// Covers every menu slot, player inventory included.
		for (Slot slot : this.menu.slots) {
			double slotX = this.leftPos + slot.x;
			double slotY = this.topPos + slot.y;
			if (mouseX >= slotX && mouseX < slotX + 16.0D && mouseY >= slotY && mouseY < slotY + 16.0D) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// Motion only moves the slider while a drag begun on the track is active.
		if (this.recipeList.dragging() && button == 0) {
			this.updateSliderFromMouse(mouseY);
			return true;
		}

		return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		if (button == 0) {
			// Any left release ends a slider drag and un-presses the play button, wherever the
			// mouse is.
			this.recipeList.dragging(false);
			this.playButtonPressed = false;
		}

		return super.mouseReleased(mouseX, mouseY, button);
	}

	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
		// Scrolling works only over the list area, not over the slider track.
		if (this.isInsideList(mouseX, mouseY)) {
			this.recipeList.scroll(scrollY, this.menu.plushies().size(), LIST_COLUMNS, LIST_ROWS);
			return true;
		}

		return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
	}

	private boolean isInsideList(double mouseX, double mouseY) {
		return mouseX >= this.leftPos + LIST_X
			&& mouseX < this.leftPos + LIST_X + LIST_WIDTH
			&& mouseY >= this.topPos + LIST_Y
			&& mouseY < this.topPos + LIST_Y + LIST_HEIGHT;
	}

	private boolean isInsideSlider(double mouseX, double mouseY) {
		return mouseX >= this.leftPos + SLIDER_X
			&& mouseX < this.leftPos + SLIDER_X + SLIDER_WIDTH
			&& mouseY >= this.topPos + LIST_Y
			&& mouseY < this.topPos + LIST_Y + LIST_HEIGHT;
	}

	private boolean isInsidePlayButton(double mouseX, double mouseY) {
		// The play button's hit box is 5x7 pixels at (28,54).
		return mouseX >= this.leftPos + 28
			&& mouseX < this.leftPos + 33
			&& mouseY >= this.topPos + 54
			&& mouseY < this.topPos + 61;
	}

	/**
	 * The recipe list state maps the mouse Y across the list's 118-pixel height to a row offset
	 * for the current result count.
	 */
	private void updateSliderFromMouse(double mouseY) {
		this.recipeList.updateFromMouse(mouseY, this.topPos + LIST_Y, LIST_HEIGHT, this.menu.plushies().size(), LIST_COLUMNS, LIST_ROWS);
	}
}
