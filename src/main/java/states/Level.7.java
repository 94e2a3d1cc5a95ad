package states;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import textures.Bip;
import textures.GridSelected;

/**
 * All map and selection state is static, so every Level instance shares one grid, one selection
 * and one world.
 */
public class Level extends GameState implements GestureDetector.GestureListener{
 public static Bip bip;
 public static GridSelected gselected;
 /**
  * mapper holds one value per tile, indexed [x][y]. The neighbour checks pass each value to
  * identifytexture.
  */
 public static float[][] mapper;
 private static World world;

/**
 * width must be declared before xselected and yselected, because static initializers run in
 * textual order. Integer division puts the start selection at 21/2 = 10 on both axes.
 */
public static int width = 21; public static int xselected = width/2; public static int yselected = width/2;


public static int checksidesforroute(int x, int y){
    int sides = 0;
    // Counts the four orthogonal neighbours whose texture is none of the listed natural terrains,
    // so the result is 0 to 4. Only the shifted coordinate is clamped, so x and y must already lie
    // in 0..width-1. mapper must be indexed [x][y] and be at least width by width.
    if ((identifytexture(mapper[clampIndex(x-1)][y]) != "water" && identifytexture(mapper[clampIndex(x-1)][y]) != "sand" && identifytexture(mapper[clampIndex(x-1)][y]) != "grass" && identifytexture(mapper[clampIndex(x-1)][y]) != "mountain" && identifytexture(mapper[clampIndex(x-1)][y]) != "forest" && identifytexture(mapper[clampIndex(x-1)][y]) != "sentinel1" && identifytexture(mapper[clampIndex(x-1)][y]) != "snow")) {
        sides += 1;
    }
    if ((identifytexture(mapper[clampIndex(x+1)][y]) != "water" && identifytexture(mapper[clampIndex(x+1)][y]) != "sand" && identifytexture(mapper[clampIndex(x+1)][y]) != "grass" && identifytexture(mapper[clampIndex(x+1)][y]) != "mountain" && identifytexture(mapper[clampIndex(x+1)][y]) != "forest" && identifytexture(mapper[clampIndex(x+1)][y]) != "sentinel1" && identifytexture(mapper[clampIndex(x+1)][y]) != "snow")) {
        sides += 1;
    }
    if ((identifytexture(mapper[x][clampIndex(y-1)]) != "water" && identifytexture(mapper[x][clampIndex(y-1)]) != "sand" && identifytexture(mapper[x][clampIndex(y-1)]) != "grass" && identifytexture(mapper[x][clampIndex(y-1)]) != "mountain" && identifytexture(mapper[x][clampIndex(y-1)]) != "forest" && identifytexture(mapper[x][clampIndex(y-1)]) != "sentinel1" && identifytexture(mapper[x][clampIndex(y-1)]) != "snow")) {
        sides += 1;
    }
    if ((identifytexture(mapper[x][clampIndex(y+1)]) != "water" && identifytexture(mapper[x][clampIndex(y+1)]) != "sand" && identifytexture(mapper[x][clampIndex(y+1)]) != "grass" && identifytexture(mapper[x][clampIndex(y+1)]) != "mountain" && identifytexture(mapper[x][clampIndex(y+1)]) != "forest" && identifytexture(mapper[x][clampIndex(y+1)]) != "sentinel1" && identifytexture(mapper[x][clampIndex(y+1)]) != "snow")){
        sides += 1;
    }
    return sides;
}

/**
 * Counts orthogonal neighbours that are route1, flag1, path1 or bridge1, giving 0 to 4. The
 * wonder, monastery, barracks, storage, mine and harbor checks below apply this same rule.
 */
public static int checksidesforhome(int x, int y){
    int sides = 0;
    // Texture names are compared with == and !=, which compare references. These checks hold only
    // while identifytexture returns the same string instances as these literals.
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}
public static int checksidesforwonder(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}

public static int checksidesformonastery(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}
public static int checksidesforbarracks(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}
public static int checksidesforstorage(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}
/**
 * Counts orthogonal neighbours whose texture is water, giving 0 to 4.
 */
public static int checksidesfornet(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "water") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "water") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "water") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "water"){
        sides += 1;
    }
    return sides;
}

public static int checksidesformine(int x, int y){
    int sides = 0;
    if (identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "bridge1") {
        sides += 1;
    }
    if (identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "bridge1"){
        sides += 1;
    }
    return sides;
}

    /**
     * Uses the same rule as checksidesforroute: a neighbour counts when it is none of the natural
     * terrains listed.
     */
    public static int checksidesforfarm(int x, int y){
        int sides = 0;
        if ((identifytexture(mapper[clampIndex(x-1)][y]) != "water" && identifytexture(mapper[clampIndex(x-1)][y]) != "sand" && identifytexture(mapper[clampIndex(x-1)][y]) != "grass" && identifytexture(mapper[clampIndex(x-1)][y]) != "mountain" && identifytexture(mapper[clampIndex(x-1)][y]) != "forest" && identifytexture(mapper[clampIndex(x-1)][y]) != "sentinel1" && identifytexture(mapper[clampIndex(x-1)][y]) != "snow")) {
            sides += 1;
        }
        if ((identifytexture(mapper[clampIndex(x+1)][y]) != "water" && identifytexture(mapper[clampIndex(x+1)][y]) != "sand" && identifytexture(mapper[clampIndex(x+1)][y]) != "grass" && identifytexture(mapper[clampIndex(x+1)][y]) != "mountain" && identifytexture(mapper[clampIndex(x+1)][y]) != "forest" && identifytexture(mapper[clampIndex(x+1)][y]) != "sentinel1" && identifytexture(mapper[clampIndex(x+1)][y]) != "snow")) {
            sides += 1;
        }
        if ((identifytexture(mapper[x][clampIndex(y-1)]) != "water" && identifytexture(mapper[x][clampIndex(y-1)]) != "sand" && identifytexture(mapper[x][clampIndex(y-1)]) != "grass" && identifytexture(mapper[x][clampIndex(y-1)]) != "mountain" && identifytexture(mapper[x][clampIndex(y-1)]) != "forest" && identifytexture(mapper[x][clampIndex(y-1)]) != "sentinel1" && identifytexture(mapper[x][clampIndex(y-1)]) != "snow")) {
            sides += 1;
        }
        if ((identifytexture(mapper[x][clampIndex(y+1)]) != "water" && identifytexture(mapper[x][clampIndex(y+1)]) != "sand" && identifytexture(mapper[x][clampIndex(y+1)]) != "grass" && identifytexture(mapper[x][clampIndex(y+1)]) != "mountain" && identifytexture(mapper[x][clampIndex(y+1)]) != "forest" && identifytexture(mapper[x][clampIndex(y+1)]) != "sentinel1" && identifytexture(mapper[x][clampIndex(y+1)]) != "snow")){
            sides += 1;
        }
        return sides;
    }

    /**
     * A side counts only when the neighbour's texture is water.
     */
    public static int checksidesforstilt(int x, int y){
        int sides = 0;
        if (identifytexture(mapper[clampIndex(x-1)][y]) != "harbor1" && identifytexture(mapper[clampIndex(x-1)][y]) == "water") {
            sides += 1;
        }
        if (identifytexture(mapper[clampIndex(x+1)][y]) != "harbor1" && identifytexture(mapper[clampIndex(x+1)][y]) == "water") {
            sides += 1;
        }
        if (identifytexture(mapper[x][clampIndex(y-1)]) != "harbor1" && identifytexture(mapper[clampIndex(x)][clampIndex(y-1)]) == "water") {
            sides += 1;
        }
        if (identifytexture(mapper[x][clampIndex(y+1)]) != "harbor1" && identifytexture(mapper[clampIndex(x)][clampIndex(y+1)]) == "water"){
            sides += 1;
        }
        return sides;
    }

    /**
     * Uses the same path, route, flag and bridge set as the home check, listed in a different
     * order.
     */
    public static int checksidesforharbor(int x, int y){
        int sides = 0;
        if (identifytexture(mapper[clampIndex(x-1)][y]) == "path1" || identifytexture(mapper[clampIndex(x-1)][y]) == "route1" || identifytexture(mapper[clampIndex(x-1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x-1)][y]) == "bridge1") {
            sides += 1;
        }
        if (identifytexture(mapper[clampIndex(x+1)][y]) == "path1" || identifytexture(mapper[clampIndex(x+1)][y]) == "route1" || identifytexture(mapper[clampIndex(x+1)][y]) == "flag1" || identifytexture(mapper[clampIndex(x+1)][y]) == "bridge1") {
            sides += 1;
        }
        if (identifytexture(mapper[x][clampIndex(y-1)]) == "path1" || identifytexture(mapper[x][clampIndex(y-1)]) == "route1" || identifytexture(mapper[x][clampIndex(y-1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y-1)]) == "bridge1") {
            sides += 1;
        }
        if (identifytexture(mapper[x][clampIndex(y+1)]) == "path1" || identifytexture(mapper[x][clampIndex(y+1)]) == "route1" || identifytexture(mapper[x][clampIndex(y+1)]) == "flag1" || identifytexture(mapper[x][clampIndex(y+1)]) == "bridge1"){
            sides += 1;
        }
        return sides;
    }

    // Pulls small negative indices back to 0 and caps indices at the last grid column/row.
    private static int clampIndex(int clamp){
        // Only -1, -2 and -3 are pulled up to 0. Anything below -3 comes back unchanged and will
        // fail as an array index. Above the grid, clampIndex(21) gives 20 when width is 21.
        if(clamp == -1){clamp += 1;}
        else if(clamp == -2){clamp += 2;}
        else if(clamp == -3){clamp += 3;}
        // On a border tile the clamped neighbour is the tile itself. For example, at x = 0, x-1
        // clamps to 0, so the tile's own texture is counted as one of its sides.
        return clamp > width-1 ? width-1 : clamp;
    }
    // Intentionally does nothing.
    private static void reserve(int side, int space){}

    ///////////////////SPAWNINGFEATURES///////////////////SPAWNINGFEATURES///////////////////SPAWNINGFEATURES///////////////////SPAWNINGFEATURES///////////////////SPAWNINGFEATURES
//////////////////SPAWNINGFEATURES//////////////////SPAWNINGFEATURES//////////////////SPAWNINGFEATURES//////////////////SPAWNINGFEATURES//////////////////SPAWNINGFEATURES

public static void creategselected() {
    BodyDef bdef = new BodyDef();
    // The grid index is shifted by one and scaled by 40/100. The multiply is done in int and the
    // divide in float: xselected 10 gives (11*40)/100.0F = 4.4.
    bdef.position.set((xselected+1) * 40 / 100.0F, (yselected+1)*40/100.0F);
    bdef.type = BodyDef.BodyType.StaticBody;
    // world must be assigned before this is called, otherwise this line throws a
    // NullPointerException.
    Body body = world.createBody(bdef);
    gselected = new GridSelected(body);
    // The body's user data is set to the body itself, not to the GridSelected wrapper.
    body.setUserData(body);

}
public static void createbip(){
    BodyDef bdef = new BodyDef();
    // Uses the same grid-to-world mapping as creategselected, so bip starts on the selected tile.
    bdef.position.set((xselected+1) * 40 / 100.0F, (yselected+1)*40/100.0F);
    bdef.type = BodyDef.BodyType.StaticBody;
    Body body = world.createBody(bdef);
    bip = new Bip(body);
    body.setUserData(body);
    // place is called only after the body and the Bip are both constructed.
    bip.place();
    }
        }
