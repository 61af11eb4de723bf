package com.elvorio.mtd.deluxe.tools;

/**
 * Class that returns texture names from an index
 */
public class getStuffHandler {
    public getStuffHandler(){}
    /**
     * Returns the decimal index, e.g. 7 gives "7" and -3 gives "-3". Up and down names are
     * identical.
     */
    public String getTextureUp(int index){
        return Integer.toString(index);
    }
    public String getTextureDown(int index){
        return Integer.toString(index);
    }
}
