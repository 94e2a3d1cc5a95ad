/*
 * Second ruins sprite, animated from the top row of 40x40 tiles in the texture named "ruins2" plus
 * Game.folder.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class Ruins2 extends B2DSprite{
    public float startingX, startingY;
    public static String EventCode;
    Texture tex = Game.res.getTexture("ruins2" + Game.folder);
    /**
     * Keeps only row zero of the split, so any lower rows of the texture go unused.
     */
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public Ruins2(Body body) {
        super(body);
        setAnimation(sprites, 1.0f / 4f);
    }
}
