/*
 * Turns encoder settings held in a JDOM document into a plain-text configuration file made of
 * BEGIN/END blocks such as LOSSLESS, LOSSY, LBR, PACKAGE, MATRIX, MIXCONFIG and FILEINFO. A caller
 * must set the document and open the output with assignPrintWriter before calling any build,
 * setup, handle or do method, and must finish with closeWriter. All output goes through the shared
 * writer, so blocks appear in the file in the order the caller invokes them. Each builder reads
 * named children of the document's root element, treats their text as flags through Boolean
 * parsing or copies it verbatim into lines, and some branches also consult static Model and
 * EncoderInfo state. The handle and manage methods decide which downmix matrix, if any, to emit
 * from those flags and from channel counts.
 */
package com.soldanor.encoder.config;

import com.soldanor.encoder.aafmetadata.AAFMetadata;
import com.soldanor.encoder.settings.Constants;
import com.soldanor.encoder.settings.Model;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.logging.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.jdom.Document;
import org.jdom.Element;

public class ConfigTextFileWriter extends ConfigWriter {

  /**
   * Settings source shared by every builder; it stays null until setDocument is called, and every
   * builder dereferences it through getRootElement, so it must be set first.
   */
  protected Document document = null;

  /**
   * Replaces the source for all later builder calls; text already written to the file is not
   * affected.
   */
  protected void setDocument(Document document) {
    this.document = document;
  }

  /**
   * Read only when assignPrintWriter opens the stream, so changing it afterwards does not redirect
   * a writer that is already open.
   */
  public String destinationFilename =
      System.getProperty("user.home") + File.separator + "encodeconfig.cfg";

  /**
   * Shared output for every write and writeln call; it is null before assignPrintWriter succeeds
   * and again after closeWriter.
   */
  protected PrintWriter writer = null;

  /**
   * Underlying file stream wrapped by writer; it is kept separately so closeWriter can reach its
   * file descriptor.
   */
  private FileOutputStream fos = null;

  public ConfigTextFileWriter() {
  }

  /**
   * Provide a destination filename to write to. Otherwise the class data member "destinationFilename" is
   * initialized to the default file name [user root]/encodeconfig.cfg.
   * @param destinationFilename
   */
  public ConfigTextFileWriter(String destinationFilename) {
    // Routes through the setter so the default path set in the field initializer is replaced
    // before any stream is opened.
    this.setDestinationFilename(destinationFilename);
  }

  public String getDestinationFilename() {
    return destinationFilename;
  }

  /**
   * Takes effect on the next assignPrintWriter call; a writer that is already open keeps writing
   * to the old file.
   */
  public void setDestinationFilename(String destinationFilename) {
    this.destinationFilename = destinationFilename;
  }

  /**
   * Assigns a print stream to write the encoder configuration file
   */
  protected void assignPrintWriter() {
    try {
      // FileOutputStream created with only a name truncates an existing file, so each assignment
      // starts the configuration from empty.
      fos = new FileOutputStream(this.destinationFilename);
      writer = new PrintWriter(fos);
    } catch(Exception e) {
      // Failures are logged instead of thrown, so callers get no signal; writer keeps whatever
      // value it had, which is null on a first attempt, and later writes then fail.
      Log.info(this,"could not assign a print stream to write the encoder configuration file");
      Log.info(this,e.getMessage(),e);
    }
  }

  /**
   * closes the writer
   */
  protected void closeWriter() {
    // Nothing is flushed or closed when no writer was assigned, but both fields are still reset
    // and the GC hint still runs.
    if (writer != null) {
      try {
        // Flushing the PrintWriter first pushes buffered text into fos before the stream is closed
        // and its descriptor synced to disk.
        writer.flush();
        writer.close();
        fos.flush();
        fos.getFD().sync();
      } catch(Exception e) {
        Log.info(this,e.getMessage(),e);          
      }

      // this is an extra step but can be helpful.
      try {
        // Runs in its own try so fos gets a close attempt even when flush, close or sync above
        // threw part-way.
        fos.close();
      } catch(Exception e) {
        Log.info(this,e.getMessage(),e);
      }
    }

    // Clearing both fields lets a later assignPrintWriter start fresh and makes a repeated
    // closeWriter call a no-op apart from the GC hint.
    writer = null;
    fos = null;

    //suggest that we GC
    System.gc();
  }

  /**
   * Reads paMetadataPrimaryValue and returns it as a decimal string capped at 40, for example
   * "52.5" gives "40.0", "12" gives "12.0" and "inf" gives "40.0"; text that is neither INF nor a
   * number makes new Float throw NumberFormatException, and values below 40, negatives included,
   * pass through unchanged.
   */
  private String getPAMetadataPrimaryValue() {
    String value = document.getRootElement().getChild("paMetadataPrimaryValue").getValue();

    // In the unusual case where PA metadata is "INF", the numeric primary value
    // is set to 40 dB
    if (value.equalsIgnoreCase("INF")) {
      // Matched ignoring case, so "INF", "Inf" and "inf" all map to the cap.
      return "40.0";
    }

    //If the primary value is greater than 40dB, just set the
    // primary value to 40 dB
    Float primaryFloatValue = new Float(value);
    // The boxed Float is unboxed for the comparison; exactly 40 is not greater and keeps its own
    // value.
    if (primaryFloatValue > 40)
      primaryFloatValue= 40f;

    // Float.toString always includes a decimal point, so an integer input such as "7" is written
    // as "7.0".
    return primaryFloatValue.toString();

  }

  /**
   * Writes nothing at all unless isLosslessSelected is "true" (ignoring case); new Boolean(String)
   * yields false for any other text, including null.
   */
  public void buildLossless() {
    if (new Boolean(document.getRootElement().getChild("isLosslessSelected").getValue()).booleanValue()) {
      writeln("BEGIN LOSSLESS");
      // EMBED_STEREO is written only when wide remapping is off and an embedded downmix is
      // requested; with usewideremapping true the block is just the BEGIN and END lines.
      if(!new Boolean(document.getRootElement().getChild("usewideremapping").getValue()).booleanValue()) {
        if(new Boolean(document.getRootElement().getChild("isEmbeddedDownmix").getValue()).booleanValue() &&
            new Boolean(document.getRootElement().getChild("isLosslessSelected").getValue()).booleanValue()){
          writeln("\t EMBED_STEREO");
        }
      }
      // The trailing writeNEWLINE leaves a blank line between this block and the next one.
      writeln("END LOSSLESS");
      writeNEWLINE();
    }

  } //buildLossless

  /**
   * builds the lossy section of the configuration file
   * according to the rules collected from the user thru the GUI
   */
  public void buildLossy() {
    //do not build the lossy section if the LBR
    //does not require additional data
    if( (Model.isDECE()) && (Model.isLossless()) && (Model.getBitRate()==0) ){
      // DECE lossless encodes with a zero bit rate skip the LOSSY block entirely, so nothing is
      // written, not even the BEGIN line.
      return;
    }

    // The bitrate text is copied verbatim from the document on the next line, without parsing or
    // range checks.
    writeln("BEGIN LOSSY");

    //write the Bitrate
    writeln("\tBITRATE = "+document.getRootElement().getChild("bitrate").getValue());
    // ES_PHASE_SHIFT needs both esphaseshift true and lossless not selected;
    // buildLosslessOrLossyBlock only reaches this method when lossless is off, so there the second
    // test always passes.
    if(new Boolean(document.getRootElement().getChild("esphaseshift").getValue()).booleanValue()) {
      if(!new Boolean(document.getRootElement().getChild("isLosslessSelected").getValue()).booleanValue()) {
        writeln("\tES_PHASE_SHIFT");
      }
    }

    if (new Boolean(document.getRootElement().getChild("isPremixed").getValue()).booleanValue()) {
      writeln("\tPRE_MIXED_ES");
    }

    //write secondary audio if selected or if the user specifies the secondary audio media type
    if (new Boolean(document.getRootElement().getChild("isSecondaryAudioSelected").getValue()).booleanValue()
        || new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBDSecondaryAudio").getValue()).booleanValue()) {
      // Either flag alone is enough, so choosing the BD secondary-audio media type forces
      // SECONDARY_AUDIO even when isSecondaryAudioSelected is false.
      writeln("\tSECONDARY_AUDIO");
    }

    // ATTENUATE_REAR_CH and ENABLE_CORE_X96_XLL_COMBO each depend on one independent flag, so any
    // combination of the two can appear.
    if (new Boolean(document.getRootElement().getChild("attenuation").getValue()).booleanValue()) {
      writeln("\tATTENUATE_REAR_CH");
    }
    if(new Boolean(document.getRootElement().getChild("use9624").getValue()).booleanValue()){
      writeln("\tENABLE_CORE_X96_XLL_COMBO");
    }
    // Followed by a blank line so the next block starts after an empty line.
    writeln("END LOSSY");
    writeNEWLINE();
  }

  /**
   * Builds the LOSSLESS or LOSSY block of the configuration file.
   */
  public void buildLosslessOrLossyBlock() {
    //write the LOSSLESS or LOSSY block
    if (new Boolean(document.getRootElement().getChild("isLosslessSelected").getValue()).booleanValue()) {
      // Exactly one of the two blocks is chosen per call: lossless writes LOSSLESS, and any other
      // value of the flag writes LOSSY, which may itself write nothing under the DECE
      // zero-bit-rate rule.
      buildLossless();
    } else {
      buildLossy();
    }
  } //buildLosslessOrLossyBlock

  /**
   * builds a package that contains only the core chunk
   */
  public void buildPackageCoreOnly(){


    //begin the package group
    writeBeginPackage();

    // The chunk name is written without its own line ending, so writeNEWLINE is needed to end the
    // "\tcore" line.
    write("\t");
    writeCore();
    writeNEWLINE();

    // DIALOGNORM takes its value verbatim from dialognormalizationnounits and is written only when
    // usedialognormalization is "true".
    if(new Boolean(document.getRootElement().getChild("usedialognormalization").getValue()).booleanValue()){
      writeln("\tDIALOGNORM = "+
          document.getRootElement().getChild("dialognormalizationnounits").getValue());
    }//if

    // The first true flag wins in the order DVD, CD, BD, BD secondary audio; only when none is set
    // does Model.isDECE() decide, and if that is false too no MEDIA_TYPE line is written.
    if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedDVD").getValue()).booleanValue()) {
      writeln("\tMEDIA_TYPE = DVDVideo");
    } else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedCD").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = CD");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBD").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = BD");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBDSecondaryAudio").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = BD");
    }else if((Model.isDECE())) {
      if(Model.isExpress()) {
        writeln("\tMEDIA_TYPE = DTSHD_INTERNAL_TEST");
      } else { //default to BD
        writeln("\tMEDIA_TYPE = BD");
      }
    }

    // encodeEntireFile picks the start from timecodestarttime; otherwise the partial-encode start
    // in timecodeencodefrom is used, so exactly one TIMECODE START line is written.
    if (new Boolean(document.getRootElement().getChild("encodeEntireFile").getValue()).booleanValue()) {
      writeln("\tTIMECODE START = "+ document.getRootElement().getChild("timecodestarttime").getValue());
    } else {
      writeln("\tTIMECODE START = "+ document.getRootElement().getChild("timecodeencodefrom").getValue());
    }

    // The frame rate text is uppercased before writing, for example "24nd" becomes "24ND".
    writeln("\tTIMECODE RATE = "+document.getRootElement().getChild("framerate").getValue().toUpperCase());
    // TIMECODE REF is optional and comes from timecodereferencetime only when
    // useTimecodeReferenceTime is "true".
    if (new Boolean(document.getRootElement().getChild("useTimecodeReferenceTime").getValue()).booleanValue()) {
      writeln("\tTIMECODE REF = "+document.getRootElement().getChild("timecodereferencetime").getValue());
    }

    // Adds SINGLE_PRM_SCALE or MULTIPLE_PRM_SCALE inside the package, and only when AAF is in use.
    handlePRMScale(document);

    // END PACKAGE plus a newline character closes the group; the package body is identical across
    // the package builders apart from the chunk lines.
    writeEndPackage();
    writeNEWLINE();
  }

  /**
   * builds a package that contains the core and xch chunks
   */
  public void buildPackageCoreAndXch(){

    //begin the package group
    writeBeginPackage();

    // Chunk lines come in a fixed order, core then xch, each on its own tab-indented line, for
    // example "\tcore" followed by "\txch".
    write("\t");
    writeCore();
    writeNEWLINE();

    write("\t");
    writeXCH();
    writeNEWLINE();

    if(new Boolean(document.getRootElement().getChild("usedialognormalization").getValue()).booleanValue()){
      writeln("\tDIALOGNORM = "+
          document.getRootElement().getChild("dialognormalizationnounits").getValue());
    }//if

    // Media type, timecode and PRM scale lines follow the same rules as in buildPackageCoreOnly.
    if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedDVD").getValue()).booleanValue()) {
      writeln("\tMEDIA_TYPE = DVDVideo");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedCD").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = CD");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBD").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = BD");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBDSecondaryAudio").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = BD");
    }else if((Model.isDECE())) {
      if(Model.isExpress()) {
        writeln("\tMEDIA_TYPE = DTSHD_INTERNAL_TEST");
      } else { //default to BD
        writeln("\tMEDIA_TYPE = BD");
      }
    }

    if (new Boolean(document.getRootElement().getChild("encodeEntireFile").getValue()).booleanValue()) {
      writeln("\tTIMECODE START = "+ document.getRootElement().getChild("timecodestarttime").getValue());
    } else {
      writeln("\tTIMECODE START = "+ document.getRootElement().getChild("timecodeencodefrom").getValue());
    }

    writeln("\tTIMECODE RATE = "+document.getRootElement().getChild("framerate").getValue().toUpperCase());
    if (new Boolean(document.getRootElement().getChild("useTimecodeReferenceTime").getValue()).booleanValue()) {
      writeln("\tTIMECODE REF = "+document.getRootElement().getChild("timecodereferencetime").getValue());
    }

    //---------------
    handlePRMScale(document);
    //---------------

    writeEndPackage();
    writeNEWLINE();

  } //buildPackageCoreAndXch


  /**
   * builds a package that contains the core and core2 chunks
   */
  public void buildPackageCoreAndCore2(){

    //begin the package group
    writeBeginPackage();

    // Chunk lines are core then core2; the rest of the package body matches the other package
    // builders.
    write("\t");
    writeCore();
    writeNEWLINE();

    write("\t");
    writeCore2();
    writeNEWLINE();

    if(new Boolean(document.getRootElement().getChild("usedialognormalization").getValue()).booleanValue()){
      writeln("\tDIALOGNORM = "+
          document.getRootElement().getChild("dialognormalizationnounits").getValue());
    }//if

    if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedDVD").getValue()).booleanValue()) {
      writeln("\tMEDIA_TYPE = DVDVideo");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedCD").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = CD");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBD").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = BD");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBDSecondaryAudio").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = BD");
    }else if((Model.isDECE())) {
      if(Model.isExpress()) {
        writeln("\tMEDIA_TYPE = DTSHD_INTERNAL_TEST");
      } else { //default to BD
        writeln("\tMEDIA_TYPE = BD");
      }
    }

    if (new Boolean(document.getRootElement().getChild("encodeEntireFile").getValue()).booleanValue()) {
      writeln("\tTIMECODE START = "+ document.getRootElement().getChild("timecodestarttime").getValue());
    } else {
      writeln("\tTIMECODE START = "+ document.getRootElement().getChild("timecodeencodefrom").getValue());
    }

    writeln("\tTIMECODE RATE = "+document.getRootElement().getChild("framerate").getValue().toUpperCase());
    if (new Boolean(document.getRootElement().getChild("useTimecodeReferenceTime").getValue()).booleanValue()) {
      writeln("\tTIMECODE REF = "+document.getRootElement().getChild("timecodereferencetime").getValue());
    }

    //---------------
    handlePRMScale(document);
    //---------------

    writeEndPackage();
    writeNEWLINE();

  }

  /**
   * Writes a package listing three chunks in the order core, core2, xch, followed by the same
   * DIALOGNORM, MEDIA_TYPE, TIMECODE and PRM scale lines as the other package builders.
   */
  public void buildPackageCoreAndCore2AndXch(){

    //begin the package group
    this.writeBeginPackage();

    write("\t");
    writeCore();
    writeNEWLINE();

    write("\t");
    writeCore2();
    writeNEWLINE();

    write("\t");
    writeXCH();
    writeNEWLINE();

    if(new Boolean(document.getRootElement().getChild("usedialognormalization").getValue()).booleanValue()){
      writeln("\tDIALOGNORM = "+
          document.getRootElement().getChild("dialognormalizationnounits").getValue());
    }//if

    if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedDVD").getValue()).booleanValue()) {
      writeln("\tMEDIA_TYPE = DVDVideo");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedCD").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = CD");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBD").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = BD");
    }else if (new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBDSecondaryAudio").getValue()).booleanValue()){
      writeln("\tMEDIA_TYPE = BD");
    }else if((Model.isDECE())) {
      if(Model.isExpress()) {
        writeln("\tMEDIA_TYPE = DTSHD_INTERNAL_TEST");
      } else { //default to BD
        writeln("\tMEDIA_TYPE = BD");
      }
    }

    if (new Boolean(document.getRootElement().getChild("encodeEntireFile").getValue()).booleanValue()) {
      writeln("\tTIMECODE START = "+ document.getRootElement().getChild("timecodestarttime").getValue());
    } else {
      writeln("\tTIMECODE START = "+ document.getRootElement().getChild("timecodeencodefrom").getValue());
    }

    writeln("\tTIMECODE RATE = "+document.getRootElement().getChild("framerate").getValue().toUpperCase());
    if (new Boolean(document.getRootElement().getChild("useTimecodeReferenceTime").getValue()).booleanValue()) {
      writeln("\tTIMECODE REF = "+document.getRootElement().getChild("timecodereferencetime").getValue());
    }

    //---------------
    handlePRMScale(document);
    //---------------

    writeEndPackage();
    writeNEWLINE();

  } //buildPackageCoreAndCore2AndXch

  public void buildChsetobjXch(){
  }//buildChsetobjXch()

  /**
   * Only opens the core2 channel-set block; its END line has to be written separately by the
   * caller.
   */
  public void writeBeginCHSETOBJCore2(){
    writeln("BEGIN CHSETOBJ core2");

  }

  /**
   * Writes the chunk name without a line ending; the package builders call writeNEWLINE after it.
   */
  private void writeCore2(){
    write("core2");
  }


  /**
   * writes to the print stream
   * @param s, a string to write
   */
  protected void write(String s) {
    // Requires a successful assignPrintWriter, because writer is dereferenced directly here.
    writer.print( s );
  }

  /**
   * writes to the print stream with newline
   * @param s, a string to write
   */
  protected void writeln(String s) {
    // println ends the line with the platform line separator, whereas writeNEWLINE always writes a
    // bare "\n", so on platforms whose separator is not "\n" the file mixes the two endings.
    writer.println( s );
  }


  /**
   * Opens the core channel-set block; writeEndCHSETOBJCore writes the matching END line and a
   * blank line.
   */
  protected void writeBeginCHSETOBJCore(){
    writeln("BEGIN CHSETOBJ core");
  }

  protected void writeEndCHSETOBJCore(){
    writeln("END CHSETOBJ");
    this.writeNEWLINE();
  }

  /**
   * TEST_DOWNMIX_SATURATION is placed right after BEGIN PACKAGE, so in every package it comes
   * before the chunk lines.
   */
  protected void writeBeginPackage(){
    writeln("BEGIN PACKAGE");
    if (new Boolean(document.getRootElement().getChild("downmixSaturationCheck").getValue()).booleanValue()) {
      writeln("\tTEST_DOWNMIX_SATURATION");
    }
  }

  protected void writeEndPackage(){
    writeln("END PACKAGE");
  }


  /**
   * Opens the xch channel-set block; the END line is written separately by the caller.
   */
  protected void writeBeginCHSETOBJXch(){
    writeln("BEGIN CHSETOBJ xch");
  }

  protected void writeCore(){
    write("core");
  }

  protected void writeXCH(){
    write("xch");
  }

  protected void writeES(){
    write("es");
  }


  /**
   * Goes through print, not println, so it always emits a single "\n" regardless of platform.
   */
  public void writeNEWLINE(){
    write("\n");
  }

  /**
   * writes the LBR syntax into the config file
   */
  public void buildLBR(){
    // Writes an empty LBR block with only the BEGIN and END lines and no settings.
    writeln("BEGIN LBR");
    writeln("END LBR");
    this.writeNEWLINE();
  }

  /**
   * writes the LBR block together with its settings into the config file
   */
  public void buildLBRWithData(){

    // Shares the BITRATE, ES_PHASE_SHIFT, PRE_MIXED_ES and SECONDARY_AUDIO rules with buildLossy
    // but writes them inside an LBR block.
    writeln("BEGIN LBR");

    //write the Bitrate
    writeln("\tBITRATE = "+
        document.getRootElement().getChild("bitrate").getValue());

    if(new Boolean(document.getRootElement().getChild("esphaseshift").getValue()).booleanValue()) {
      if(!new Boolean(document.getRootElement().getChild("isLosslessSelected").getValue()).booleanValue()) {
        writeln("\tES_PHASE_SHIFT");
      }
    }
    if (new Boolean(document.getRootElement().getChild("isPremixed").getValue()).booleanValue()) {
      writeln("\tPRE_MIXED_ES");
    }

    //write secondary audio if selected or if the user specifies the secondary audio media type
    if (new Boolean(document.getRootElement().getChild("isSecondaryAudioSelected").getValue()).booleanValue()
        || new Boolean(document.getRootElement().getChild("isMediaTypeSelectedBDSecondaryAudio").getValue()).booleanValue()) {
      writeln("\tSECONDARY_AUDIO");
    }

    // Express dialog mode adds a fixed BAND_LIMIT_RATIO of 0.5; no other ratio is ever written.
    if(new Boolean(document.getRootElement().getChild("useexpressdialogmode").getValue()).booleanValue()){
      writeln("\tBAND_LIMIT_RATIO = 0.5");
    }

    // LBR_EMBED_STEREO depends on the static DECE mode and on EncoderInfo, not on the document's
    // isEmbeddedDownmix element.
    if(Model.isDECE()){
      if (EncoderInfo.isEmbeddedDownmix()) {
        writeln("\tLBR_EMBED_STEREO");
      }
    }

    writeln("END LBR");
    this.writeNEWLINE();
  }

  /**
   * Same condition as ES_PHASE_SHIFT: esphaseshift must be "true" and lossless must not be
   * selected.
   */
  protected void printIfESPhaseShift(){

    if(new Boolean(document.getRootElement().getChild("esphaseshift").getValue()).booleanValue()) {
      if(!new Boolean(document.getRootElement().getChild("isLosslessSelected").getValue()).booleanValue()) {
        writeln("\tCHANNEL es DTS_CHCFG_SRRD_CENTER");
      }
    }//if

  }//printIfESPhaseShift

  /**
   * Writes the LFE channel line only when useLFE is "true"; it is written verbatim and no value is
   * read from the document.
   */
  protected void printIfLFE(){
    if(new Boolean(document.getRootElement().getChild("useLFE").getValue()).booleanValue()) {
      writeln("\tCHANNEL lfe DTS_CHCFG_LFE_1");
    }//if
  }//printIfLFE

  /**
   * Writes a two-row dmx_to_stereo matrix over inputs r, l, sr, sl, lfe, c; the Lo row takes the
   * "a" values and the Ro row the "b" values of each channel, copied as text.
   */
  public void setupDMX51_Stereo() {

    writeln("");
    writeln("BEGIN MATRIX dmx_to_stereo");
    // Column order r, l, sr, sl, lfe, c must match the value order in both rows below, because
    // each value lines up with its header position.
    write("\tINPUT\t\tr\tl\tsr\tsl\tlfe\tc");
    writeNEWLINE();
    // Values are concatenated without parsing, so any text stored in the document ends up in the
    // matrix unchanged.
    write("\tLo=\t\t"+document.getRootElement().getChild("right20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("lfe20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("center20xchavalue").getValue());
    writeNEWLINE();
    write("\tRo=\t\t"+document.getRootElement().getChild("right20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("lfe20xchbvalue").getValue()+"\t"
        +document.getRootElement().getChild("center20xchbvalue").getValue());
    writeNEWLINE();
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Produces text identical to setupDMX51_Stereo; only the method name differs.
   */
  public void setupDMX51_Stereo_PREMIXED() {

    writeln("");
    writeln("BEGIN MATRIX dmx_to_stereo");
    write("\tINPUT\t\tr\tl\tsr\tsl\tlfe\tc");
    writeNEWLINE();
    write("\tLo=\t\t"+document.getRootElement().getChild("right20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("lfe20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("center20xchavalue").getValue());
    writeNEWLINE();
    write("\tRo=\t\t"+document.getRootElement().getChild("right20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("lfe20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("center20xchbvalue").getValue());
    writeNEWLINE();
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Rows are named l and r instead of Lo and Ro, and each row omits the opposite front channel: l
   * uses the left "a" value and r the right "b" value, followed by the surround, LFE and center
   * values.
   */
  public void setupDMX51_Stereo_NOLORO() {

    writeln("");
    writeln("BEGIN MATRIX dmx_to_stereo");
    // The extra tab leaves an empty header column before sr, so the first value of each row lines
    // up under that empty slot.
    write("\tINPUT\t\t\tsr\tsl\tlfe\tc"); 
    writeNEWLINE();
    write("\tl=\t\t"+document.getRootElement().getChild("left20xchavalue").getValue()+"\t"+
                    document.getRootElement().getChild("rs20xchavalue").getValue()+"\t"+
                    document.getRootElement().getChild("ls20xchavalue").getValue()+"\t"+
                    document.getRootElement().getChild("lfe20xchavalue").getValue()+"\t"+
                    document.getRootElement().getChild("center20xchavalue").getValue());
    writeNEWLINE();
    write("\tr=\t\t"+document.getRootElement().getChild("right20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("lfe20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("center20xchbvalue").getValue());
    writeNEWLINE();
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Same layout as setupDMX51_Stereo with the lfe column and both LFE values removed.
   */
  public void setupDMX51_StereoNoLFE() {

    writeln("");
    writeln("BEGIN MATRIX dmx_to_stereo");
    write("\tINPUT\t\tr\tl\tsr\tsl\tc");
    writeNEWLINE();
    write("\tLo=\t\t"+document.getRootElement().getChild("right20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("center20xchavalue").getValue());
    writeNEWLINE();
    write("\tRo=\t\t"+document.getRootElement().getChild("right20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchbvalue").getValue()+"\t"
        +document.getRootElement().getChild("center20xchbvalue").getValue());
    writeNEWLINE();
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Produces text identical to setupDMX51_StereoNoLFE; only the method name differs.
   */
  public void setupDMX51_StereoNoLFE_PREMIXED() {

    writeln("");
    writeln("BEGIN MATRIX dmx_to_stereo");
    write("\tINPUT\t\tr\tl\tsr\tsl\tc");
    writeNEWLINE();
    write("\tLo=\t\t"+document.getRootElement().getChild("right20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("center20xchavalue").getValue());
    writeNEWLINE();
    write("\tRo=\t\t"+document.getRootElement().getChild("right20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchbvalue").getValue()+"\t"+
    document.getRootElement().getChild("center20xchbvalue").getValue());
    writeNEWLINE();
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * NOLORO layout without LFE: header columns sr, sl, c after the empty slot, and four values per
   * row.
   */
  public void setupDMX51_StereoNoLFE_NOLORO() {

    writeln("");
    writeln("BEGIN MATRIX dmx_to_stereo");
    write("\tINPUT\t\t\tsr\tsl\tc");
    writeNEWLINE();
    write("\tl=\t\t"+document.getRootElement().getChild("left20xchavalue").getValue()+"\t"+
                    document.getRootElement().getChild("rs20xchavalue").getValue()+"\t"+
                    document.getRootElement().getChild("ls20xchavalue").getValue()+"\t"+
                    document.getRootElement().getChild("center20xchavalue").getValue());
    writeNEWLINE();
    write("\tr=\t\t"+document.getRootElement().getChild("right20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchbvalue").getValue()+"\t"+
    document.getRootElement().getChild("center20xchbvalue").getValue());
    writeNEWLINE();
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Same values and columns as setupDMX51_Stereo, but the rows are labelled Lt and Rt.
   */
  public void setupDMX51_LtRt() {

    writeln("");
    writeln("BEGIN MATRIX dmx_to_stereo");
    write("\tINPUT\t\tr\tl\tsr\tsl\tlfe\tc");
    writeNEWLINE();
    write("\tLt=\t\t"+document.getRootElement().getChild("right20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("lfe20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("center20xchavalue").getValue());
    writeNEWLINE();
    write("\tRt=\t\t"+document.getRootElement().getChild("right20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("lfe20xchbvalue").getValue()+"\t"
        +document.getRootElement().getChild("center20xchbvalue").getValue());
    writeNEWLINE();
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Lt/Rt rows without the lfe column.
   */
  public void setupDMX51_LtRtNoLFE() {

    writeln("");
    writeln("BEGIN MATRIX dmx_to_stereo");
    write("\tINPUT\t\tr\tl\tsr\tsl\tc");
    writeNEWLINE();
    write("\tLt=\t\t"+document.getRootElement().getChild("right20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchavalue").getValue()+"\t"+
        document.getRootElement().getChild("center20xchavalue").getValue());
    writeNEWLINE();
    write("\tRt=\t\t"+document.getRootElement().getChild("right20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("left20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("rs20xchbvalue").getValue()+"\t"+
        document.getRootElement().getChild("ls20xchbvalue").getValue()+"\t"
        +document.getRootElement().getChild("center20xchbvalue").getValue());
    writeNEWLINE();
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Writes at most one stereo downmix matrix, and nothing when use20Downmix is false; each of the
   * parsed Boolean objects is auto-unboxed in the conditions below.
   */
  protected void handleDownmixToStereo(){

    Boolean use20Downmix = new Boolean(document.getRootElement().getChild("use20Downmix").getValue());
    Boolean useLFE = new Boolean(document.getRootElement().getChild("useLFE").getValue());
    Boolean isEmbeddedDownmix = new Boolean(document.getRootElement().getChild("isEmbeddedDownmix").getValue());
    Boolean isLosslessSelected = new Boolean(document.getRootElement().getChild("isLosslessSelected").getValue());
    Boolean is2ChDmixLtRt = new Boolean(document.getRootElement().getChild("is2ChDmixLtRt").getValue());
 
    // Decision tree: LFE presence picks the LFE or no-LFE family, then an embedded downmix with
    // lossless picks NOLORO, else is2ChDmixLtRt picks Lt/Rt and anything else picks Lo/Ro; for
    // example LFE on, lossless off and LtRt on gives setupDMX51_LtRt.
    if(use20Downmix){
      if(useLFE){
        // Both flags are required; an embedded downmix without lossless falls through to the LtRt
        // or LoRo choice.
        if(isEmbeddedDownmix && isLosslessSelected){
          setupDMX51_Stereo_NOLORO();
        } 
        else {
          if(is2ChDmixLtRt){
            setupDMX51_LtRt();
          } else {
            setupDMX51_Stereo();
          }
        }
      }else{
        if(isEmbeddedDownmix && isLosslessSelected){
          setupDMX51_StereoNoLFE_NOLORO();
        } else {
          if(is2ChDmixLtRt){
            setupDMX51_LtRtNoLFE();
          } else {
            setupDMX51_StereoNoLFE();
          }
        }
      }
    }
  }

  /**
   * Writes at most one 5.1 downmix matrix, chosen from Model's channel layout, and only when
   * use51Downmix is "true" and is51ES is not.
   */
  protected void handleDownmixTo51(){

    // Writes a 5.1 downmix matrix if the user has selected a 5.1 downmix
    // and the stream is not 5.1 ES.
    if( new Boolean(document.getRootElement().getChild("use51Downmix").getValue()).booleanValue() &&
        !new Boolean(document.getRootElement().getChild("is51ES").getValue()).booleanValue() ){

      // User can encode DXI streams as 6.0 if "Legacy Matrix Downmix" is not active.           
      if (Model.isMatrix() 
          || (Model.getChannelLayout().getMainChannelCount() != 6) 
          || (!new Boolean(document.getRootElement().getChild("useLegacyMatrix").getValue()).booleanValue()==true)){ 
        // The outer gate reads !x==true as (!x)==true, so a six-channel non-matrix layout gets
        // here only when useLegacyMatrix is off; a six-channel matrix layout passes the gate but
        // matches neither six-channel branch, and any count other than 6 or 7 writes nothing.
        if( (Model.getChannelLayout().getMainChannelCount().intValue() ==6 ) && Model.getChannelLayout().hasLFE() && !(Model.isMatrix()) ){

          // useCurrent decides whether a primary column is added; see setup61_TO_51.
          setup61_TO_51(new Boolean(document.getRootElement().getChild("useCurrent").getValue()).booleanValue());

        } else if( (Model.getChannelLayout().getMainChannelCount().intValue() ==6) && (!Model.getChannelLayout().hasLFE()) && !(Model.isMatrix()) ){

          setup60_TO_51(new Boolean(document.getRootElement().getChild("useCurrent").getValue()).booleanValue());

        } else if( Model.getChannelLayout().getMainChannelCount().intValue() == 7 && Model.getChannelLayout().hasLFE() ) {

          // The seven-channel branches do not check isMatrix, so matrix and non-matrix
          // seven-channel layouts are handled alike.
          setup71_TO_51(new Boolean(document.getRootElement().getChild("useCurrent").getValue()).booleanValue());

        } else if( Model.getChannelLayout().getMainChannelCount().intValue() == 7 && (!Model.getChannelLayout().hasLFE()) ){

          setup70_TO_51(new Boolean(document.getRootElement().getChild("useCurrent").getValue()).booleanValue());

        }
      }
    }
  }

  /**
   * With useCurrent false it writes one es column from the "a" values; with useCurrent true each
   * row gets the primary value first and then the "a" value, for example
   * "\tr=\t\t<right51primaryvalue>\t<right51xchavalue>".
   */
  public void setup61_TO_51(boolean useCurrent) {

    if( !useCurrent ){
      writeln("");
      writeln("BEGIN MATRIX six_one_to_five_one");
      // A single tab after INPUT here versus two in the useCurrent branch leaves an empty header
      // slot above the extra primary column.
      writeln("\tINPUT\t\tes");
      writeln("\tr=\t\t"+document.getRootElement().getChild("right51xchavalue").getValue());
      writeln("\tl=\t\t"+document.getRootElement().getChild("left51xchavalue").getValue());
      writeln("\tsr=\t\t"+document.getRootElement().getChild("rs51xchavalue").getValue());
      writeln("\tsl=\t\t"+document.getRootElement().getChild("ls51xchavalue").getValue());
      writeln("\tlfe=\t\t"+document.getRootElement().getChild("lfe51xchavalue").getValue());
      writeln("\tc=\t\t"+document.getRootElement().getChild("center51xchavalue").getValue());
      writeln("END MATRIX");
      writeln("");
    }else{
      writeln("");
      writeln("BEGIN MATRIX six_one_to_five_one");
      writeln("\tINPUT\t\t\tes");
      writeln("\tr=\t\t"+document.getRootElement().getChild("right51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("right51xchavalue").getValue());
      writeln("\tl=\t\t"+document.getRootElement().getChild("left51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("left51xchavalue").getValue());
      writeln("\tsr=\t\t"+document.getRootElement().getChild("rs51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("rs51xchavalue").getValue());
      writeln("\tsl=\t\t"+document.getRootElement().getChild("ls51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("ls51xchavalue").getValue());
      writeln("\tlfe=\t\t"+document.getRootElement().getChild("lfe51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("lfe51xchavalue").getValue());
      writeln("\tc=\t\t"+document.getRootElement().getChild("center51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("center51xchavalue").getValue());      
      writeln("END MATRIX");
      writeln("");
    }
  }

  /**
   * Same structure as setup61_TO_51 but without an lfe row, since the source has no LFE channel.
   */
  public void setup60_TO_51(boolean useCurrent) {

    if( !useCurrent ){
      writeln("");
      writeln("BEGIN MATRIX six_zero_to_five_one");
      writeln("\tINPUT\t\tes");
      writeln("\tr=\t\t"+document.getRootElement().getChild("right51xchavalue").getValue());
      writeln("\tl=\t\t"+document.getRootElement().getChild("left51xchavalue").getValue());
      writeln("\tsr=\t\t"+document.getRootElement().getChild("rs51xchavalue").getValue());
      writeln("\tsl=\t\t"+document.getRootElement().getChild("ls51xchavalue").getValue());
      writeln("\tc=\t\t"+document.getRootElement().getChild("center51xchavalue").getValue());
      writeln("END MATRIX");
      writeln("");
    }else{
      writeln("");
      writeln("BEGIN MATRIX six_zero_to_five_one");
      writeln("\tINPUT\t\t\tes");
      writeln("\tr=\t\t"+document.getRootElement().getChild("right51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("right51xchavalue").getValue());
      writeln("\tl=\t\t"+document.getRootElement().getChild("left51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("left51xchavalue").getValue());
      writeln("\tsr=\t\t"+document.getRootElement().getChild("rs51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("rs51xchavalue").getValue());
      writeln("\tsl=\t\t"+document.getRootElement().getChild("ls51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("ls51xchavalue").getValue());
      writeln("\tc=\t\t"+document.getRootElement().getChild("center51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("center51xchavalue").getValue());     
      writeln("END MATRIX");
      writeln("");
    }
  }

  /**
   * Seven-channel sources have two extension inputs, so each row carries es values from the "a"
   * elements and esb values from the "b" elements, preceded by the primary value when useCurrent
   * is true.
   */
  public void setup71_TO_51(boolean useCurrent) {

    if(!useCurrent){
      writeln("");
      writeln("BEGIN MATRIX seven_one_to_five_one");
      writeln("\tINPUT\t\tes\tesb");
      writeln("\tr=\t\t"+document.getRootElement().getChild("right51xchavalue").getValue()+"\t"+document.getRootElement().getChild("right51xchbvalue").getValue());
      writeln("\tl=\t\t"+document.getRootElement().getChild("left51xchavalue").getValue()+"\t"+document.getRootElement().getChild("left51xchbvalue").getValue());
      writeln("\tsr=\t\t"+document.getRootElement().getChild("rs51xchavalue").getValue()+"\t"+document.getRootElement().getChild("rs51xchbvalue").getValue());
      writeln("\tsl=\t\t"+document.getRootElement().getChild("ls51xchavalue").getValue()+"\t"+document.getRootElement().getChild("ls51xchbvalue").getValue());
      writeln("\tlfe=\t\t"+document.getRootElement().getChild("lfe51xchavalue").getValue()+"\t"+document.getRootElement().getChild("lfe51xchbvalue").getValue());
      writeln("\tc=\t\t"+document.getRootElement().getChild("center51xchavalue").getValue()+"\t"+document.getRootElement().getChild("center51xchbvalue").getValue());
      writeln("END MATRIX");
      writeln("");
    } else {
      writeln("");
      writeln("BEGIN MATRIX seven_one_to_five_one");
      // Three-value rows here: primary, es, esb.
      writeln("\tINPUT\t\t\tes\tesb");
      writeln("\tr=\t\t"+document.getRootElement().getChild("right51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("right51xchavalue").getValue()+"\t"+document.getRootElement().getChild("right51xchbvalue").getValue());
      writeln("\tl=\t\t"+document.getRootElement().getChild("left51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("left51xchavalue").getValue()+"\t"+document.getRootElement().getChild("left51xchbvalue").getValue());
      writeln("\tsr=\t\t"+document.getRootElement().getChild("rs51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("rs51xchavalue").getValue()+"\t"+document.getRootElement().getChild("rs51xchbvalue").getValue());
      writeln("\tsl=\t\t"+document.getRootElement().getChild("ls51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("ls51xchavalue").getValue()+"\t"+document.getRootElement().getChild("ls51xchbvalue").getValue());
      writeln("\tlfe=\t\t"+document.getRootElement().getChild("lfe51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("lfe51xchavalue").getValue()+"\t"+document.getRootElement().getChild("lfe51xchbvalue").getValue());
      writeln("\tc=\t\t"+document.getRootElement().getChild("center51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("center51xchavalue").getValue()+"\t"+document.getRootElement().getChild("center51xchbvalue").getValue());      
      writeln("END MATRIX");
      writeln("");      
    }
  }

  /**
   * Like setup71_TO_51 without the lfe row.
   */
  public void setup70_TO_51(boolean useCurrent) {

    if(!useCurrent){
      writeln("");
      writeln("BEGIN MATRIX seven_zero_to_five_one");
      writeln("\tINPUT\t\tes\tesb");
      writeln("\tr=\t\t"+document.getRootElement().getChild("right51xchavalue").getValue()+"\t"+document.getRootElement().getChild("right51xchbvalue").getValue());
      writeln("\tl=\t\t"+document.getRootElement().getChild("left51xchavalue").getValue()+"\t"+document.getRootElement().getChild("left51xchbvalue").getValue());
      writeln("\tsr=\t\t"+document.getRootElement().getChild("rs51xchavalue").getValue()+"\t"+document.getRootElement().getChild("rs51xchbvalue").getValue());
      writeln("\tsl=\t\t"+document.getRootElement().getChild("ls51xchavalue").getValue()+"\t"+document.getRootElement().getChild("ls51xchbvalue").getValue());
      writeln("\tc=\t\t"+document.getRootElement().getChild("center51xchavalue").getValue()+"\t"+document.getRootElement().getChild("center51xchbvalue").getValue());
      writeln("END MATRIX");
      writeln("");
    } else {
      writeln("");
      writeln("BEGIN MATRIX seven_zero_to_five_one");
      writeln("\tINPUT\t\t\tes\tesb");
      writeln("\tr=\t\t"+document.getRootElement().getChild("right51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("right51xchavalue").getValue()+"\t"+document.getRootElement().getChild("right51xchbvalue").getValue());
      writeln("\tl=\t\t"+document.getRootElement().getChild("left51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("left51xchavalue").getValue()+"\t"+document.getRootElement().getChild("left51xchbvalue").getValue());
      writeln("\tsr=\t\t"+document.getRootElement().getChild("rs51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("rs51xchavalue").getValue()+"\t"+document.getRootElement().getChild("rs51xchbvalue").getValue());
      writeln("\tsl=\t\t"+document.getRootElement().getChild("ls51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("ls51xchavalue").getValue()+"\t"+document.getRootElement().getChild("ls51xchbvalue").getValue());
      writeln("\tc=\t\t"+document.getRootElement().getChild("center51primaryvalue").getValue()+"\t"+document.getRootElement().getChild("center51xchavalue").getValue()+"\t"+document.getRootElement().getChild("center51xchbvalue").getValue());     
      writeln("END MATRIX");
      writeln("");
    }

  }

  /**
   * Writes a fixed seven_one_to_five_one matrix with 0.0 in the primary column and INF for both es
   * and esb in every row; nothing is read from the document.
   */
  public void doWideSpeakerRemapping(){

    writeln("");
    writeln("BEGIN MATRIX seven_one_to_five_one");
    writeln("\tINPUT\t\t\tes\tesb");
    writeln("\tr=\t\t0.0\tINF\tINF");
    writeln("\tl=\t\t0.0\tINF\tINF");
    writeln("\tsr=\t\t0.0\tINF\tINF");
    writeln("\tsl=\t\t0.0\tINF\tINF");
    writeln("\tlfe=\t\t0.0\tINF\tINF");
    writeln("\tc=\t\t0.0\tINF\tINF");
    writeln("END MATRIX");
    writeln("");


  }

  /**
   * programInfo is written verbatim as one tab-indented line between the FILEINFO markers.
   */
  public void doProgramInfo(String programInfo){

    writeln("");
    writeln("BEGIN FILEINFO");
    writeln("\t"+programInfo);
    writeln("END FILEINFO");
    writeln("");

  }

  /**
   * Declares the name MixMatrix0, which the do*MixMatrix and doDeclareMixMatrix* methods below
   * define with a BEGIN MATRIX MixMatrix0 block.
   */
  public void doDeclareMixMatrix(){

    writeln("");
    writeln("BEGIN MIXCONFIG");
    writeln("\tMixMatrix0");
    writeln("END MIXCONFIG");
    writeln("");    

  }

  /**
   * A 1.0 mixmatrix for panning scenarios in metadata/aaf
   *
   */
  public void do10MixMatrix(){
    // Single input column c; each row is the clamped PA primary value followed by that output's
    // mono panning value.
    writeln("");
    writeln("BEGIN MATRIX MixMatrix0");
    writeln("\tINPUT\t\t\t\t\tc");

    // getPAMetadataPrimaryValue is called once per row, re-reading and re-parsing the same
    // element, so all six rows get the same primary value.
    writeln("\tDTS_CHCFG_LEFT=\t\t"+getPAMetadataPrimaryValue()+"\t"+document.getRootElement().getChild("monoMetadataLValue").getValue());
    writeln("\tDTS_CHCFG_RIGHT=\t\t"+getPAMetadataPrimaryValue()+"\t"+document.getRootElement().getChild("monoMetadataRValue").getValue());
    writeln("\tDTS_CHCFG_CENTER=\t\t"+getPAMetadataPrimaryValue()+"\t"+document.getRootElement().getChild("monoMetadataCValue").getValue());
    writeln("\tDTS_CHCFG_SRRD_LEFT=\t"+getPAMetadataPrimaryValue()+"\t"+document.getRootElement().getChild("monoMetadataLsValue").getValue());
    writeln("\tDTS_CHCFG_SRRD_RIGHT=\t"+getPAMetadataPrimaryValue()+"\t"+document.getRootElement().getChild("monoMetadataRsValue").getValue());
    // The LFE output always gets INF from the c input rather than a panning value.
    writeln("\tDTS_CHCFG_LFE_1=\t\t"+getPAMetadataPrimaryValue()+"\t"+"INF");

    writeln("END MATRIX");
    writeln("");

  }

  /**
   * dynamic 2.0 mixmatrix with attenuation
   */
  public void doDynamic20MixMatrix(){

    writeln("");
    writeln("BEGIN MATRIX MixMatrix0");
    writeln("\tINPUT\t\t\t\t\tl\tr");
    // Fixed values: the first number is the primary column (6.0 for the five main outputs, 3.0 for
    // LFE), then l feeds LEFT and r feeds RIGHT at 0.0, with INF everywhere else.
    writeln("\tDTS_CHCFG_LEFT=\t\t\t6.0\t0.0\tINF");
    writeln("\tDTS_CHCFG_RIGHT=\t\t6.0\tINF\t0.0");
    writeln("\tDTS_CHCFG_CENTER=\t\t6.0\tINF\tINF");
    writeln("\tDTS_CHCFG_SRRD_LEFT=\t\t6.0\tINF\tINF");
    writeln("\tDTS_CHCFG_SRRD_RIGHT=\t\t6.0\tINF\tINF");
    writeln("\tDTS_CHCFG_LFE_1=\t\t3.0\tINF\tINF");
    writeln("END MATRIX");
    writeln("");

  }


  /**
   * writes the 2.0 mixmatrix syntax to the encodeconfig.cfg file
   * if the user selects 2.0 channel set
   *
   */
  public void do20MixMatrix(){
    // Same l and r routing as doDynamic20MixMatrix, but every row's primary value comes from the
    // clamped PA metadata instead of the fixed 6.0 and 3.0.
    writeln("");
    writeln("BEGIN MATRIX MixMatrix0");
    writeln("\tINPUT\t\t\t\t\tl\tr");

    // Column order after the primary value is l then r, so 0.0 sits in the first position for LEFT
    // and in the second for RIGHT.
    writeln("\tDTS_CHCFG_LEFT=\t\t"+getPAMetadataPrimaryValue()+"\t"+"0.0"+"\t"+"INF");
    writeln("\tDTS_CHCFG_RIGHT=\t\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"0.0");
    writeln("\tDTS_CHCFG_CENTER=\t\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"INF");
    writeln("\tDTS_CHCFG_SRRD_LEFT=\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"INF");
    writeln("\tDTS_CHCFG_SRRD_RIGHT=\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"INF");
    writeln("\tDTS_CHCFG_LFE_1=\t\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"INF");

    writeln("END MATRIX");
    writeln("");

  }


  /**
   * Fixed diagonal matrix over inputs l, r, c, sl, sr, lfe: each output takes its matching input
   * at 0.0 and INF from the others, with primary values 6.0 and 3.0 for LFE.
   */
  public void do51DynamicMixMatrix(){

    writeln("");
    writeln("BEGIN MATRIX MixMatrix0");
    writeln("\tINPUT\t\t\t\t\tl\tr\tc\tsl\tsr\tlfe");
    // Each row holds seven values: the primary value and then one per input column in header
    // order.
    writeln("\tDTS_CHCFG_LEFT=\t\t\t6.0\t0.0\tINF\tINF\tINF\tINF\tINF");
    writeln("\tDTS_CHCFG_RIGHT=\t\t6.0\tINF\t0.0\tINF\tINF\tINF\tINF");
    writeln("\tDTS_CHCFG_CENTER=\t\t6.0\tINF\tINF\t0.0\tINF\tINF\tINF");
    writeln("\tDTS_CHCFG_SRRD_LEFT=\t\t6.0\tINF\tINF\tINF\t0.0\tINF\tINF");
    writeln("\tDTS_CHCFG_SRRD_RIGHT=\t\t6.0\tINF\tINF\tINF\tINF\t0.0\tINF");
    writeln("\tDTS_CHCFG_LFE_1=\t\t3.0\tINF\tINF\tINF\tINF\tINF\t0.0");
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * writes the 5.1 mixmatrix syntax to the encodeconfig.cfg file
   * if the user selects the 5.1 channel set
   *
   */
  public void do51MixMatrix(){
    // Same diagonal routing as do51DynamicMixMatrix, but every primary value comes from
    // getPAMetadataPrimaryValue, which is capped at 40.
    writeln("");
    writeln("BEGIN MATRIX MixMatrix0");
    writeln("\tINPUT\t\t\t\t\tl\tr\tc\tsl\tsr\tlfe");

    writeln("\tDTS_CHCFG_LEFT=\t\t"+getPAMetadataPrimaryValue()+"\t"+"0.0"+"\t"+"INF"+"\t"+"INF"+"\t"+"INF"+"\t"+"INF"+"\t"+"INF");
    writeln("\tDTS_CHCFG_RIGHT=\t\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"0.0"+"\t"+"INF"+"\t"+"INF"+"\t"+"INF"+"\t"+"INF");
    writeln("\tDTS_CHCFG_CENTER=\t\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"INF"+"\t"+"0.0"+"\t"+"INF"+"\t"+"INF"+"\t"+"INF");
    writeln("\tDTS_CHCFG_SRRD_LEFT=\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"INF"+"\t"+"INF"+"\t"+"0.0"+"\t"+"INF"+"\t"+"INF");
    writeln("\tDTS_CHCFG_SRRD_RIGHT=\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"INF"+"\t"+"INF"+"\t"+"INF"+"\t"+"0.0"+"\t"+"INF");
    writeln("\tDTS_CHCFG_LFE_1=\t\t"+getPAMetadataPrimaryValue()+"\t"+"INF"+"\t"+"INF"+"\t"+"INF"+"\t"+"INF"+"\t"+"INF"+"\t"+"0.0");

    writeln("END MATRIX");
    writeln("");

  }


  /**
   * Adds a 1.0 mixmatrix with the user's mono panning values
   */
  public void doDeclareMixMatrixWithMonoPanning(){
    // Primary value is fixed at 6.0 for all six outputs, LFE included; the second column is each
    // output's mono panning value copied from the document.
    Element element = document.getRootElement();
    writeln("");
    writeln("BEGIN MATRIX MixMatrix0");
    writeln("\tINPUT\t\t\t\t\tc");
    writeln("\tDTS_CHCFG_LEFT=\t\t"+"6.0"+"\t"+element.getChild("monoMetadataLValue").getValue());
    writeln("\tDTS_CHCFG_RIGHT=\t\t"+"6.0"+"\t"+element.getChild("monoMetadataRValue").getValue());
    writeln("\tDTS_CHCFG_CENTER=\t\t"+"6.0"+"\t"+element.getChild("monoMetadataCValue").getValue());
    writeln("\tDTS_CHCFG_SRRD_LEFT=\t"+"6.0"+"\t"+element.getChild("monoMetadataLsValue").getValue());
    writeln("\tDTS_CHCFG_SRRD_RIGHT=\t"+"6.0"+"\t"+element.getChild("monoMetadataRsValue").getValue());
    writeln("\tDTS_CHCFG_LFE_1=\t\t"+"6.0"+"\t"+element.getChild("monoMetadataLFEValue").getValue());
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Adds a mixmatrix to the file for the user defined independent channel attenuation in the GUI
   * a 1.0 chcfg
   */
  public void doDeclareMixMatrixWithIndepChannAttenMonoPanning(){

    // Identical to doDeclareMixMatrixWithMonoPanning except that the LFE row uses a 3.0 primary
    // value instead of 6.0.
    Element element = document.getRootElement();
    writeln("");
    writeln("BEGIN MATRIX MixMatrix0");
    writeln("\tINPUT\t\t\t\t\tc");
    writeln("\tDTS_CHCFG_LEFT=\t\t"+"6.0"+"\t"+element.getChild("monoMetadataLValue").getValue());
    writeln("\tDTS_CHCFG_RIGHT=\t\t"+"6.0"+"\t"+element.getChild("monoMetadataRValue").getValue());
    writeln("\tDTS_CHCFG_CENTER=\t\t"+"6.0"+"\t"+element.getChild("monoMetadataCValue").getValue());
    writeln("\tDTS_CHCFG_SRRD_LEFT=\t"+"6.0"+"\t"+element.getChild("monoMetadataLsValue").getValue());
    writeln("\tDTS_CHCFG_SRRD_RIGHT=\t"+"6.0"+"\t"+element.getChild("monoMetadataRsValue").getValue());
    writeln("\tDTS_CHCFG_LFE_1=\t\t"+"3.0"+"\t"+element.getChild("monoMetadataLFEValue").getValue());
    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Matrix generated when AAF metadata is on
   *
   */
  public void doDeclareMixMatrixWithAAFMetadataEnabled(){

    // Fixed matrix: every main output takes the c input at 0.0 with a 6.0 primary value; only LFE
    // differs.
    writeln("");
    writeln("BEGIN MATRIX MixMatrix0");
    writeln("\tINPUT\t\t\t\t\tc");
    writeln("\tDTS_CHCFG_LEFT=\t\t"+"6.0"+"\t"+"0.0");
    writeln("\tDTS_CHCFG_RIGHT=\t\t"+"6.0"+"\t"+"0.0");
    writeln("\tDTS_CHCFG_CENTER=\t\t"+"6.0"+"\t"+"0.0");
    writeln("\tDTS_CHCFG_SRRD_LEFT=\t\t"+"6.0"+"\t"+"0.0");
    writeln("\tDTS_CHCFG_SRRD_RIGHT=\t\t"+"6.0"+"\t"+"0.0");
    //LFE channel mute
    writeln("\tDTS_CHCFG_LFE_1=\t\t"+"3.0"+"\t"+"INF");

    writeln("END MATRIX");
    writeln("");

  }

  /**
   * Handles the logic for adding the PRM Scale value
   * @param document
   */
  private void handlePRMScale(Document document) {

    // Reads from its parameter, which shadows the field; the package builders pass the field
    // itself, so the same settings are used.
    Element element = document.getRootElement();

    // Writes nothing when useaaf is anything but "true" ignoring case, as Boolean.valueOf parses
    // it.
    if ( Boolean.valueOf( element.getChild("useaaf").getValue()).booleanValue() ) {

      Integer mainChannelCount = Model.getChannelLayout().getMainChannelCount(); 
      String isAAFPanningActive = element.getChild("isAAFPanningActive").getValue();
      String aafAttenuationKind = element.getChild("AAFAttenuationKind").getValue();

      // MULTIPLE is chosen for a mono layout with AAF panning active, or for any layout whose
      // attenuation kind matches INDEPENDENT ignoring case; for example a 2-channel layout with
      // panning active but another attenuation kind gets SINGLE.
      if ( (mainChannelCount.intValue() == 1 && Boolean.valueOf(isAAFPanningActive).booleanValue()) ||
          (AAFMetadata.Attenuation.INDEPENDENT.toString().equalsIgnoreCase(aafAttenuationKind) ) ){
        writeln("\tMULTIPLE_PRM_SCALE");
      } 
      else {
        writeln("\tSINGLE_PRM_SCALE");
      }
    }

  }

  /**
   * Writes the Lo/Ro stereo downmix matrix for layouts with fewer than five main channels
   */
  private void writeSub5_xtoLoRoDmixMatrix(Element element, Integer totalChannelCount) {

    // All channel values are read up front as raw text; they are written only if the branches
    // below reach them.
    String left20xchavalue_str = element.getChild("left20xchavalue").getValue();
    String left20xchbvalue_str = element.getChild("left20xchbvalue").getValue();
    String right20xchavalue_str = element.getChild("right20xchavalue").getValue();
    String right20xchbvalue_str = element.getChild("right20xchbvalue").getValue();
    String center20xchavalue_str = element.getChild("center20xchavalue").getValue();
    String center20xchbvalue_str = element.getChild("center20xchbvalue").getValue();
    Boolean useLFE = new Boolean(element.getChild("useLFE").getValue());
    String lfe20xchavalue_str = element.getChild("lfe20xchavalue").getValue();
    String lfe20xchbvalue_str = element.getChild("lfe20xchbvalue").getValue();
    String ls20xchavalue_str = element.getChild("ls20xchavalue").getValue();
    String ls20xchbvalue_str = element.getChild("ls20xchbvalue").getValue();
    String rs20xchavalue_str = element.getChild("rs20xchavalue").getValue();
    String rs20xchbvalue_str = element.getChild("rs20xchbvalue").getValue();

    // The layout decision compares the document's display text against the display strings of the
    // Constants layouts, ignoring case, not the Model layout.
    String UI_CHANNEL_LAYOUT = element.getChild("channellayout").getValue();
    String PA_30_L_C_R = Constants.ChannelLayout.PA_30_L_C_R.getDisplay();
    String PA_31_L_C_R_LFE = Constants.ChannelLayout.PA_31_L_C_R_LFE.getDisplay();

    String PA_40_L_C_R_S = Constants.ChannelLayout.PA_40_L_C_R_S.getDisplay();
    String PA_41_L_C_R_S_LFE = Constants.ChannelLayout.PA_41_L_C_R_S_LFE.getDisplay();

    write("\n");
    writeln("BEGIN MATRIX StereoDmixMatrix");
    // The header always starts with l and r; the switch then appends the extra input columns for 3
    // or 4 channels, and other counts append none.
    write("\tINPUT\t\tl\tr\t");

    // Three channels add c for the 3.0 and 3.1 layouts and es otherwise; four channels add c and
    // es for the 4.0 and 4.1 layouts and sl and sr otherwise; each case ends with a tab.
    switch ( totalChannelCount.intValue() )
    {
    case 3: // LR + 1 surround channel 
    {   
      if ( UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_30_L_C_R) || UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_31_L_C_R_LFE) ) 
        write("c");
      else
        write("es");

      write("\t");
    }
    break;
    case 4: // LR + 2 surround channels
    {
      if ( UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_40_L_C_R_S) || UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_41_L_C_R_S_LFE)  )
        write("c\tes");
      else
        write("sl\tsr");

      write("\t");
    }
    break;
    }

    // Building LFE
    if(useLFE)
      write("lfe");

    // Ends the header and leaves an empty line before the l row.
    write("\n\n");  // Writing an empty line

    // writing left channel

    write("\tl=\t\t"+left20xchavalue_str+"\t"+right20xchavalue_str+"\t");

    // Must mirror the header switch, because each value lines up with its header column; in the
    // 4.0/4.1 case the es column receives the ls value.
    switch ( totalChannelCount.intValue() )
    {
    case 3: // LR + 1 surround channel 
    {   
      if ( UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_30_L_C_R) || UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_31_L_C_R_LFE) ){ 
        write(center20xchavalue_str); 
      }
      else {
        write(ls20xchavalue_str);
      }
      write("\t");
    }
    break;
    case 4: // LR + 2 surround channels
    {
      if ( UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_40_L_C_R_S) || UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_41_L_C_R_S_LFE)  ) {
        // Example for 4 channels with the 4.1 layout and LFE on: "\tl=\t\t<left a>\t<right
        // a>\t<center a>\t<ls a>\t<lfe a>".
        write(center20xchavalue_str+"\t"+ls20xchavalue_str);
      }
      else {
        write(ls20xchavalue_str+"\t"+rs20xchavalue_str);
      }
      write("\t");
    }
    break;
    }

    if(useLFE) 
      write(lfe20xchavalue_str);

    // The l row takes the "a" values and the r row below takes the "b" values of the same
    // channels.
    write("\n");

    // writing right channel

    write("\tr=\t\t"+left20xchbvalue_str+"\t"+right20xchbvalue_str+"\t");

    // Building the rest of the channels 
    switch ( totalChannelCount.intValue() )
    { 
    case 3: // LR + 1 surround channel 
    {   
      if ( UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_30_L_C_R) || UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_31_L_C_R_LFE) ) {
        write(center20xchbvalue_str);
      }
      else {
        write(ls20xchbvalue_str);
      }
      write("\t");
    }
    break;
    case 4: // LR + 2 surround channels
    {
      if ( UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_40_L_C_R_S) || UI_CHANNEL_LAYOUT.equalsIgnoreCase(PA_41_L_C_R_S_LFE)  ) {
        write(center20xchbvalue_str+"\t"+ls20xchbvalue_str);
      }
      else {
        write(ls20xchbvalue_str+"\t"+rs20xchbvalue_str);
      }
      write("\t");
    }
    break;
    }

    // LFE values are appended last to match the header, where lfe is also the final column.
    if(useLFE) {
      write(lfe20xchbvalue_str); 
    }

    write("\n");
    // The closing newline leaves an empty line between this matrix and whatever follows.
    writeln("END MATRIX");
    write("\n");    // Empty line between matricies
  }

  protected void manageLoRoDmix(Document document) {

    // Writes the sub-5.x Lo/Ro matrix only when a stereo downmix is requested, primary audio is
    // selected and the document's channel count is below 5; otherwise nothing is written.
    Element element = document.getRootElement(); 

    // The count is parsed from the document text, not taken from Model as in handleDownmixTo51;
    // non-numeric text makes new Integer throw NumberFormatException.
    Integer mainChannelCount = new Integer(element.getChild("mainChannelCount").getValue());

    // All three conditions must hold, so a 5-channel or larger layout never reaches this matrix;
    // those layouts go through handleDownmixToStereo instead.
    if (new Boolean( element.getChild("use20Downmix").getValue() ).booleanValue() &&
        new Boolean( element.getChild("isPrimaryAudioSelected").getValue()).booleanValue() &&
        mainChannelCount.intValue() < 5)
    {
      writeSub5_xtoLoRoDmixMatrix(element, mainChannelCount);
    }
  }
}
