/*
 * Sand terrain sprite animated from the first row of 40x40 tiles in the texture named "sand" plus
 * Game.folder.
 */
package textures;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.rallalia.awil.Game;

import handlers.B2DSprite;

public class Sand extends B2DSprite{
    public float startingX, startingY;
    /**
     * Static, so one value is shared by all Sand instances.
     */
    public static String EventCode;
    Texture tex = Game.res.getTexture("sand" + Game.folder);
    TextureRegion[] sprites = TextureRegion.split(tex,40,40)[0];

    public Sand(Body body) {
        super(body);
        setAnimation(sprites, 1.0f / 4f);
    }
}
