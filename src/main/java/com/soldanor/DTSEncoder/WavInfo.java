/*
 * Holds a WAV file's format values (format tag, channels, sample rate, byte rate, block align, bit
 * width) plus the file's length, and derives a whole-second duration from them. The file-name
 * constructor resets every field to -1, passes the path to a native method and then reads the
 * length from the file system.
 */
package com.soldanor.DTSEncoder;

import java.io.File;

public class WavInfo {

    private int wFormatTag;
    private int nChannels;
    private int nSamplesPerSec;
    private int nAvgBytesPerSec;
    private int nBlockAlign;
    private int wBitsPerSample;
    private long fileSize;

    public native int _wavGetFormat(String fileName);

    public WavInfo() {
        wFormatTag = 0;
        nChannels = 0;
        nSamplesPerSec = 0;
        nAvgBytesPerSec = 0;
        nBlockAlign = 0;
        wBitsPerSample = 0;
        fileSize = 0;
    }
    
    /**
     * Every field starts at -1, not the 0 of the no-argument constructor. If block align or sample
     * rate stays at -1, getDuration skips its zero branch and divides by -1.
     */
    public WavInfo(String fileName) {
        wFormatTag = -1;
        nChannels = -1;
        nSamplesPerSec = -1;
        nAvgBytesPerSec = -1;
        nBlockAlign = -1;
        wBitsPerSample = -1;
        fileSize = -1;
        _wavGetFormat(fileName);
        // File.length() returns 0 for a path that does not exist, so fileSize then ends at 0
        // rather than -1.
        File file = new File(fileName);
        fileSize = file.length();
    }
    
    public int getFormat() {
        return wFormatTag;
    }
    
    public int getChannelCnt() {
        return nChannels;
    }
    
    public long getSampleRate() {
        return nSamplesPerSec;
    }
    
    public long getByteRate() {
        return nAvgBytesPerSec;
    }
    
    public int getBlockAlign() {
        return nBlockAlign;
    }
    
    public int getBitWidth() {
        return wBitsPerSample;
    }
    
    public long getFileSize() {
        return fileSize;
    }
    
    public void setFormat(int wFormatTag) {
        this.wFormatTag = wFormatTag;
    }
    
    public void setChannelCnt(int nChannels) {
        this.nChannels = nChannels;
    }
    
    public void setSampleRate(int nSamplesPerSec) {
        this.nSamplesPerSec = nSamplesPerSec;
    }
    
    public void setByteRate(int nAvgBytesPerSec) {
        this.nAvgBytesPerSec = nAvgBytesPerSec;
    }
    
    public void setBlockAlign(int nBlockAlign) {
        this.nBlockAlign = nBlockAlign;
    }
    
    public void setBitWidth(int wBitsPerSample) {
        this.wBitsPerSample = wBitsPerSample;
    }
    
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
    
    /**
     * Computes the track duration in whole seconds.
     * @return the duration as a String
     */
    public String getDuration(){
        // A block align or sample rate of 0, which is the state after the no-argument
        // constructor, leaves the sample count or duration at 0.
        long sampleSize = getBlockAlign() == 0 ? 0 : getFileSize()/getBlockAlign();
        // The result is frames divided by frames per second, truncated. The whole file length,
        // header bytes included, is divided: a 1,764,044-byte file with block align 4 at 44100 Hz
        // gives 441011 frames and 10 seconds.
        long trackDuration = getSampleRate() == 0 ? 0 : sampleSize / getSampleRate();
        long dataChunkSize = getFileSize();
        return String.valueOf(trackDuration);
    }   
}
