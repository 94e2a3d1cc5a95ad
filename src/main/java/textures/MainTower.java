/*
 * Main tower sprite animated from the first row of 40x40 tiles in the texture named "maintower"
 * plus Game.folder.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class MainTower extends B2DSprite{
    public float startingX, startingY;
    /**
     * Static, so every MainTower reads and writes the same value.
     */
    public static String EventCode;
    Texture tex = Game.res.getTexture("maintower" + Game.folder);
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public MainTower(Body body) {
        super(body);
        setAnimation(sprites, 1.0f / 4f);
    }
}
