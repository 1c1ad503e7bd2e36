// Stand-in for the colour picker library's listener (com.ricky.color_picker.api), which no registry serves.
package com.ricky.color_picker.api

interface OnColorSelectedListener {
    /** The colour under the finger while it moves. */
    fun onColorSelecting(selectingColor: Int)

    /** The colour where the finger was lifted. */
    fun onColorSelected(selectedColor: Int)
}
