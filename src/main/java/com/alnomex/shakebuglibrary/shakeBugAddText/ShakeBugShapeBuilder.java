package com.alnomex.shakebuglibrary.shakeBugAddText;

import android.graphics.Color;

/**
 * What the next stroke on ShakeBugPhotoEditor draws: a free brush line unless a shape type is
 * chosen, in red unless a colour is chosen.
 */
public class ShakeBugShapeBuilder {
    private ShapeType shapeType = ShapeType.BRUSH;
    private int shapeColor = Color.RED;

    public enum ShapeType {
        BRUSH, LINE, OVAL, RECTANGLE
    }

    public ShakeBugShapeBuilder withShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public ShakeBugShapeBuilder withShapeColor(int shapeColor) {
        this.shapeColor = shapeColor;
        return this;
    }

    ShapeType getShapeType() {
        return shapeType;
    }

    int getShapeColor() {
        return shapeColor;
    }
}
