package com.lanmeno.cute_buddies.client;

/**
 * Holds the row offset and scrollbar drag state of the workbench recipe list.
 * Converts mouse positions and wheel input into a clamped row offset.
 */
public final class WorkbenchRecipeListState {

    /** First grid row currently visible in the recipe viewport. */
    private int rowOffset;
    /** Whether the scrollbar thumb is currently being dragged with the mouse. */
    private boolean dragging;
    
    /** Returns the current row offset of the recipe list. */
    public int rowOffset() {
        return this.rowOffset;
    }
    
    /** Returns whether the scrollbar is currently being dragged. */
    public boolean dragging() {
        return this.dragging;
    }
    
    /** Updates whether a scrollbar drag is currently active. */
    public void dragging(boolean value) {
        this.dragging = value;
    }
    
    /** Converts mouse coordinates to a recipe-list index in the scrolled grid. */
    public int indexAt(
            double mouseX,
            double mouseY,
            int gridLeft,
            int gridTop,
            int iconSize,
            int displayedColumns
    ) {
        // The casts truncate toward zero, so the index is only meaningful for points inside the
        // grid. Callers must check the result against the recipe count, because empty cells past
        // the last recipe still produce an index.
        int column = (int) ((mouseX - gridLeft) / iconSize);
        int row = (int) ((mouseY - gridTop) / iconSize);
        return ((this.rowOffset + row) * displayedColumns) + column;
    }
    
    /** Largest row offset that still fills the visible rows. */
    public int maxOffset(int recipeCount, int displayedColumns, int visibleRows) {
        // This is ceiling division with at least one row. For example, 10 recipes in 4 columns
        // gives (10 + 3) / 4 = 3 rows. displayedColumns must be above zero.
        int totalRows = Math.max(1, (recipeCount + displayedColumns - 1) / displayedColumns);
        return Math.max(0, totalRows - visibleRows);
    }
    
    /** Moves the row offset by one row in the wheel direction and clamps it. */
    public void scroll(double amount, int recipeCount, int displayedColumns, int visibleRows) {
        int maxOffset = this.maxOffset(recipeCount, displayedColumns, visibleRows);
        // signum turns any wheel amount into a single row. A positive amount scrolls up by
        // lowering the offset, and the result stays within 0..maxOffset.
        this.rowOffset = Math.max(0, Math.min(maxOffset, this.rowOffset - (int) Math.signum(amount)));
    }
    
    /** Sets the row offset directly from the mouse position on the scrollbar track. */
    public void updateFromMouse(
            double mouseY,
            int trackTop,
            int trackHeight,
            int recipeCount,
            int displayedColumns,
            int visibleRows
    ) {
        int maxOffset = this.maxOffset(recipeCount, displayedColumns, visibleRows);
        // Clamping to the track keeps the ratio within 0..1. For example, a 60-pixel track with
        // maxOffset 3 and the mouse 25 pixels down gives round(75 / 60) = 1.
        double relative = Math.max(0.0, Math.min(trackHeight, mouseY - trackTop));
        this.rowOffset = maxOffset == 0
                ? 0
                : Math.max(0, Math.min(maxOffset, (int) Math.round((relative * maxOffset) / trackHeight)));
    }
}
