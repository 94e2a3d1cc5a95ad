/*
 * Grass terrain sprite animated from the top row of 40x40 tiles in the texture named "grass" plus
 * Game.folder.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class Grass extends B2DSprite{
    public float startingX, startingY;
    public static String EventCode;
    /**
     * Game.folder is read as each instance is built, so a later change affects only new instances.
     */
    Texture tex = Game.res.getTexture("grass" + Game.folder);
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public Grass(Body body) {
        super(body);
        setAnimation(sprites, 1.0f / 4f);
    }
}
