package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.client.sound.WorkbenchLightAmbienceSound;
import com.lanmeno.cute_buddies.menu.PlushieWorkbenchMenu;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipe;
import com.lanmeno.cute_buddies.recipe.PlushieWorkbenchRecipes;
import com.lanmeno.cute_buddies.recipe.SizedIngredient;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.lanmeno.cute_buddies.registry.ModSounds;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_465;

import org.lwjgl.glfw.GLFW;

public final class PlushieWorkbenchScreen extends class_465<PlushieWorkbenchMenu> {
	private static final class_2960 TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupper.png");
	private static final class_2960 LIGHT_OFF_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperlightoff.png");
	private static final class_2960 LIGHT_ON_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperlighton.png");
	private static final class_2960 SLIDER_BACKGROUND_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchuppersliderbackground.png");
	private static final class_2960 SLIDER_BUTTON_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchuppersliderbutton.png");
	private static final class_2960 PLUSHIE_SHELF_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperprateleira.png");
	private static final class_2960 SELECT_ARROW_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperselectarrow.png");
	private static final class_2960 PLAY_BUTTON_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperprocessplaybutton.png");
	private static final class_2960 PLAY_BUTTON_PRESSED_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperprocessplaybuttonpressed.png");
	private static final class_2960 PLAY_BUTTON_OUTLINE_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperprocessplaybuttonoutline.png");
	private static final class_2960 PLAY_BUTTON_PRESSED_OUTLINE_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperprocessplaybuttonpressedoutline.png");
	private static final class_2960 FLUFFY_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperfluffy.png");
	private static final class_2960 PROCESS_BAR_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchupperprocessbar.png");
	private static final class_2960 INVENTORY_TEXTURE = class_2960.method_60655("cute_buddies", "textures/gui/plushieworkbenchinventory.png");
	private static final int INVENTORY_PANEL_X = 32;
	private static final int INVENTORY_PANEL_Y = 143;
	private static final int INVENTORY_PANEL_WIDTH = 169;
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
	private boolean fillingStateInitialized;
	private boolean fillingWasPresent;
	private int previousFillingCount;
	private float arrowAnimationTick;
	private long arrowCursor;
	private long handCursor;
	private boolean interactiveCursor;
	private final WorkbenchFoamEffect foamEffect = new WorkbenchFoamEffect();
	private WorkbenchLightAmbienceSound lightAmbience;

	public PlushieWorkbenchScreen(PlushieWorkbenchMenu menu, class_1661 inventory, class_2561 title) {
		super(menu, inventory, title);
		this.field_2792 = 244;
		this.field_2779 = 236;
	}

	protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
		graphics.method_25290(TEXTURE, this.field_2776, this.field_2800, 0.0F, 0.0F, 242, 141, 242, 141);
		class_2960 lightTexture = ((PlushieWorkbenchMenu)this.field_2797).isWorkbenchLit() ? LIGHT_ON_TEXTURE : LIGHT_OFF_TEXTURE;
		graphics.method_25290(lightTexture, this.field_2776, this.field_2800, 0.0F, 0.0F, 242, 141, 242, 141);
		graphics.method_25290(SLIDER_BACKGROUND_TEXTURE, this.field_2776, this.field_2800, 0.0F, 0.0F, 242, 141, 242, 141);
		class_2960 playButtonTexture = this.playButtonPressed ? PLAY_BUTTON_PRESSED_TEXTURE : PLAY_BUTTON_TEXTURE;
		graphics.method_25290(playButtonTexture, this.field_2776, this.field_2800, 0.0F, 0.0F, 242, 141, 242, 141);

		if (this.isInsidePlayButton(mouseX, mouseY)) {
			class_2960 outlineTexture = this.playButtonPressed ? PLAY_BUTTON_PRESSED_OUTLINE_TEXTURE : PLAY_BUTTON_OUTLINE_TEXTURE;
			graphics.method_25290(outlineTexture, this.field_2776, this.field_2800, 0.0F, 0.0F, 242, 141, 242, 141);
		}

		if (((PlushieWorkbenchMenu)this.field_2797).hasFilling()) {
			graphics.method_25290(FLUFFY_TEXTURE, this.field_2776, this.field_2800, 0.0F, 0.0F, 242, 141, 242, 141);
		}

		this.renderCraftPreview(graphics);
		this.renderIngredientPreview(graphics);
		this.renderProcessingProgress(graphics);
		graphics.method_25290(INVENTORY_TEXTURE, this.field_2776 + INVENTORY_PANEL_X, this.field_2800 + INVENTORY_PANEL_Y, 0.0F, 0.0F, INVENTORY_PANEL_WIDTH, 92, INVENTORY_PANEL_WIDTH, 92);
		this.renderPlushieList(graphics);
	}

	private void renderCraftPreview(class_332 graphics) {
		float progress = ((PlushieWorkbenchMenu)this.field_2797).processingProgress();

		if (progress <= 0.0F || progress >= 1.0F || ((PlushieWorkbenchMenu)this.field_2797).plushies().isEmpty()) {
			return;
		}

		int visibleHeight = Math.max(1, Math.round(16.0F * progress));
		int slotX = this.field_2776 + ((PlushieWorkbenchMenu)this.field_2797).method_7611(1).field_7873;
		int slotY = this.field_2800 + ((PlushieWorkbenchMenu)this.field_2797).method_7611(1).field_7872;
		int recipeIndex = ((PlushieWorkbenchMenu)this.field_2797).processingRecipeIndex();

		if (recipeIndex >= 0 && recipeIndex < ((PlushieWorkbenchMenu)this.field_2797).plushies().size()) {
			class_1799 preview = ((class_1799)((PlushieWorkbenchMenu)this.field_2797).plushies().get(recipeIndex)).method_7972();
			graphics.method_44379(slotX, slotY + 16 - visibleHeight, slotX + 16, slotY + 16);
			graphics.method_51422(1.0F, 1.0F, 1.0F, 0.45F);
			graphics.method_51427(preview, slotX, slotY);
			graphics.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
			graphics.method_44380();
		}
	}

	private void renderProcessingProgress(class_332 graphics) {
		int progressWidth = 39;
		int filledWidth = Math.round(progressWidth * ((PlushieWorkbenchMenu)this.field_2797).processingProgress());

		if (filledWidth > 0) {
			graphics.method_25290(PROCESS_BAR_TEXTURE, this.field_2776 + 37, this.field_2800 + 55, 37.0F, 55.0F, filledWidth, 4, 242, 141);
		}
	}

	private void renderIngredientPreview(class_332 graphics) {
		int visibleIndex = 0;

		if (this.field_22787.field_1687 == null) {
			return;
		}

		for (SizedIngredient requirement : (List<SizedIngredient>)PlushieWorkbenchRecipes.forIndex(this.field_22787.field_1687, ((PlushieWorkbenchMenu)this.field_2797).selectedIndex())
			.map(holder -> ((PlushieWorkbenchRecipe)holder.comp_1933()).ingredients())
			.orElse(List.of())) {
			int column = visibleIndex % 3;
			int row = visibleIndex / 3;
			int x = this.field_2776 + 178 + column * 16;
			int y = this.field_2800 + 34 + row * 16;
			class_1799 ingredient = requirement.getItems()[0].method_7972();
			graphics.method_51427(ingredient, x, y);
			graphics.method_51431(this.field_22787.field_1772, ingredient, x, y);
			visibleIndex++;
		}
	}

	private void renderPlushieList(class_332 graphics) {
		for (int row = 0; row < LIST_ROWS; row++) {
			for (int column = 0; column < LIST_COLUMNS; column++) {
				int cellX = this.field_2776 + LIST_X + column * PLUSHIE_CELL_SIZE;
				int cellY = this.field_2800 + LIST_Y + row * PLUSHIE_CELL_SIZE;
				graphics.method_25290(PLUSHIE_SHELF_TEXTURE, cellX - 1, cellY + 18, 0.0F, 0.0F, 25, 6, 25, 6);
				int index = (this.recipeList.rowOffset() + row) * LIST_COLUMNS + column;

				if (index < ((PlushieWorkbenchMenu)this.field_2797).plushies().size()) {
					class_1799 stack = ((class_1799)((PlushieWorkbenchMenu)this.field_2797).plushies().get(index)).method_7972();
					int x = cellX + 4;
					int y = cellY + 4;
					boolean available = ((PlushieWorkbenchMenu)this.field_2797).canCraftSelection(index);
					if (!available) {
						graphics.method_51422(0.35F, 0.35F, 0.35F, 1.0F);
					}
					graphics.method_51427(stack, x, y);
					if (!available) {
						graphics.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
					}
				}
			}
		}

		this.renderSelectionArrow(graphics);
		this.renderSlider(graphics);
	}

	private void renderSelectionArrow(class_332 graphics) {
		int selectedRow = ((PlushieWorkbenchMenu)this.field_2797).selectedIndex() / 3 - this.recipeList.rowOffset();
		int selectedColumn = ((PlushieWorkbenchMenu)this.field_2797).selectedIndex() % 3;

		if (selectedRow < 0 || selectedRow >= LIST_ROWS) {
			return;
		}

		int arrowX = this.field_2776 + LIST_X + selectedColumn * PLUSHIE_CELL_SIZE + 8;
		int arrowY = this.field_2800 + LIST_Y + selectedRow * PLUSHIE_CELL_SIZE - 6 + Math.round(class_3532.method_15374(this.arrowAnimationTick * 0.2F));
		graphics.method_25290(SELECT_ARROW_TEXTURE, arrowX, arrowY, 0.0F, 0.0F, 8, 6, 8, 6);
	}

	private void renderSlider(class_332 graphics) {
		int maxOffset = this.recipeList.maxOffset(((PlushieWorkbenchMenu)this.field_2797).plushies().size(), LIST_COLUMNS, LIST_ROWS);
		int buttonHeight = 13;
		int thumbTravel = LIST_HEIGHT - buttonHeight;
		int thumbY = maxOffset == 0 ? 15 : 15 + thumbTravel * this.recipeList.rowOffset() / maxOffset;
		graphics.method_25290(SLIDER_BUTTON_TEXTURE, this.field_2776 + SLIDER_X, this.field_2800 + thumbY, SLIDER_X, 15.0F, SLIDER_WIDTH, buttonHeight, 242, 141);
	}

	protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
	}

	@Override
	protected void method_37432() {
		this.updateLightAmbience();
		this.arrowAnimationTick++;
		int fillingCount = ((PlushieWorkbenchMenu)this.field_2797).method_7611(0).method_7677().method_7947();

		if (!this.fillingStateInitialized) {
			this.fillingStateInitialized = true;
			this.fillingWasPresent = fillingCount > 0;
		} else if (this.field_22787.field_1724 != null) {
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

		this.foamEffect.tick(this.field_2800 + this.field_2779);

		super.method_37432();
	}

	private void playFillingEffect() {
		this.field_22787.field_1724.method_5783(class_3417.field_15226, 0.8F, 1.0F);
		this.foamEffect.spawn(this.field_2776 + FLUFFY_X, this.field_2800 + FLUFFY_Y, FLUFFY_WIDTH, FLUFFY_HEIGHT);
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		this.updateCursor(mouseX, mouseY);

		super.method_25394(graphics, mouseX, mouseY, partialTick);

		this.foamEffect.render(graphics, new class_1799(ModItems.ENCHIMENTO.get()), partialTick);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (button == 0 && this.isInsidePlayButton(mouseX, mouseY)) {
			if (this.field_22787.field_1724 != null) {
				this.field_22787.field_1724.method_5783(ModSounds.PLUSHIE_WORKBENCH_PLAY.get(), 0.5F, 1.0F);
			}

			this.field_22787.field_1761.method_2900(((PlushieWorkbenchMenu)this.field_2797).field_7763, 100);
			this.playButtonPressed = true;
			return true;
		}

		if (button == 0 && this.isInsideList(mouseX, mouseY)) {
			int index = this.recipeList.indexAt(mouseX, mouseY, this.field_2776 + LIST_X, this.field_2800 + LIST_Y, PLUSHIE_CELL_SIZE, LIST_COLUMNS);
			if (index >= 0 && index < ((PlushieWorkbenchMenu)this.field_2797).plushies().size()) {
				((PlushieWorkbenchMenu)this.field_2797).setSelectedIndex(index);
				this.field_22787.field_1761.method_2900(((PlushieWorkbenchMenu)this.field_2797).field_7763, index);
				return true;
			}
		}

		if (button == 0 && this.isInsideSlider(mouseX, mouseY)) {
			this.recipeList.dragging(true);
			this.updateSliderFromMouse(mouseY);
			return true;
		}

		return super.method_25402(mouseX, mouseY, button);
	}

	@Override
	public void method_16014(double mouseX, double mouseY) {
		this.updateCursor(mouseX, mouseY);
		super.method_16014(mouseX, mouseY);
	}

	@Override
	public void method_25432() {
		if (this.lightAmbience != null) {
			this.lightAmbience.fadeOut();
		}

		this.setCursor(false);
		if (this.arrowCursor != 0L) {
			GLFW.glfwDestroyCursor(this.arrowCursor);
			this.arrowCursor = 0L;
		}
		if (this.handCursor != 0L) {
			GLFW.glfwDestroyCursor(this.handCursor);
			this.handCursor = 0L;
		}

		super.method_25432();
	}

	private void updateLightAmbience() {
		if (((PlushieWorkbenchMenu)this.field_2797).isWorkbenchLit()) {
			if (this.lightAmbience == null || this.lightAmbience.method_4793()) {
				this.lightAmbience = new WorkbenchLightAmbienceSound(((PlushieWorkbenchMenu)this.field_2797).workbenchPosition());
				this.field_22787.method_1483().method_4873(this.lightAmbience);
			} else {
				this.lightAmbience.fadeIn();
			}
		} else if (this.lightAmbience != null) {
			this.lightAmbience.fadeOut();
		}
	}

	private void updateCursor(double mouseX, double mouseY) {
		boolean shouldUseHand = this.isInsidePlayButton(mouseX, mouseY)
			|| this.isInsideList(mouseX, mouseY)
			|| this.isInsideSlider(mouseX, mouseY)
			|| this.isOverSlot(mouseX, mouseY);

		if (shouldUseHand == this.interactiveCursor && this.arrowCursor != 0L && this.handCursor != 0L) {
			return;
		}

		this.setCursor(shouldUseHand);
	}

	private void setCursor(boolean useHand) {
		if (this.arrowCursor == 0L) {
			this.arrowCursor = GLFW.glfwCreateStandardCursor(GLFW.GLFW_ARROW_CURSOR);
			this.handCursor = GLFW.glfwCreateStandardCursor(GLFW.GLFW_HAND_CURSOR);
		}

		GLFW.glfwSetCursor(this.field_22787.method_22683().method_4490(), useHand ? this.handCursor : this.arrowCursor);
		this.interactiveCursor = useHand;
	}

	private boolean isOverSlot(double mouseX, double mouseY) {
		for (class_1735 slot : ((PlushieWorkbenchMenu)this.field_2797).field_7761) {
			double slotX = this.field_2776 + slot.field_7873;
			double slotY = this.field_2800 + slot.field_7872;
			if (mouseX >= slotX && mouseX < slotX + 16.0D && mouseY >= slotY && mouseY < slotY + 16.0D) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
		if (this.recipeList.dragging() && button == 0) {
			this.updateSliderFromMouse(mouseY);
			return true;
		}

		return super.method_25403(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean method_25406(double mouseX, double mouseY, int button) {
		if (button == 0) {
			this.recipeList.dragging(false);
			this.playButtonPressed = false;
		}

		return super.method_25406(mouseX, mouseY, button);
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
		if (this.isInsideList(mouseX, mouseY)) {
			this.recipeList.scroll(scrollY, ((PlushieWorkbenchMenu)this.field_2797).plushies().size(), LIST_COLUMNS, LIST_ROWS);
			return true;
		}

		return super.method_25401(mouseX, mouseY, scrollX, scrollY);
	}

	private boolean isInsideList(double mouseX, double mouseY) {
		return mouseX >= this.field_2776 + LIST_X
			&& mouseX < this.field_2776 + LIST_X + LIST_WIDTH
			&& mouseY >= this.field_2800 + LIST_Y
			&& mouseY < this.field_2800 + LIST_Y + LIST_HEIGHT;
	}

	private boolean isInsideSlider(double mouseX, double mouseY) {
		return mouseX >= this.field_2776 + SLIDER_X
			&& mouseX < this.field_2776 + SLIDER_X + SLIDER_WIDTH
			&& mouseY >= this.field_2800 + LIST_Y
			&& mouseY < this.field_2800 + LIST_Y + LIST_HEIGHT;
	}

	private boolean isInsidePlayButton(double mouseX, double mouseY) {
		return mouseX >= this.field_2776 + 28
			&& mouseX < this.field_2776 + 33
			&& mouseY >= this.field_2800 + 54
			&& mouseY < this.field_2800 + 61;
	}

	private void updateSliderFromMouse(double mouseY) {
		this.recipeList.updateFromMouse(mouseY, this.field_2800 + LIST_Y, LIST_HEIGHT, ((PlushieWorkbenchMenu)this.field_2797).plushies().size(), LIST_COLUMNS, LIST_ROWS);
	}
}
