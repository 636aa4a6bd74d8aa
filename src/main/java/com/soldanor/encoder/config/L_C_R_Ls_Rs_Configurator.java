/*
 * Writes the encoder configuration for five channels plus optional LFE from the project document's
 * flags and values. After the document is set and the writer opened, it optionally declares a mix
 * matrix and handles the stereo downmix. An embedded downmix with lossless selected splits the
 * channels into a core stereo pair and a core2 set; otherwise all channels go into one core set.
 * Both paths end by writing program info and closing the writer.
 */
package com.soldanor.encoder.config;

import com.soldanor.encoder.aafmetadata.AAFMetadata;
import com.soldanor.encoder.settings.Model;

import org.jdom.Document;
import org.jdom.Element;

/**
 * 
 * Class extending ConfigTextFileWriter to build the Configuration file for encoding 5.1 sources
 * 
 * 
 * 
 */
public class L_C_R_Ls_Rs_Configurator extends ConfigTextFileWriter implements DTSConfigurator {

  public L_C_R_Ls_Rs_Configurator() {
  }

  /**
   * 
   * This writes the filespec to the desired configuration location.
   * 
   * @param project Project JDOM doc.
   */
  public void makeConfigFile(Document project) {
    setDocument(project);
    assignPrintWriter();
    Element root = project.getRootElement();

    // A dynamic matrix is used only when AAF itself is selected with INDEPENDENT attenuation;
    // secondary audio metadata alone always leads to do51MixMatrix.
    Boolean isAafSelected = Boolean.valueOf(root.getChild("useaaf").getValue());
    if (isAafSelected || Boolean.valueOf(root.getChild("useBDSecondaryAudioMetaData").getValue())) {
      if (isAafSelected
          && root.getChild("AAFAttenuationKind").getValue()
              .equalsIgnoreCase(AAFMetadata.Attenuation.INDEPENDENT.toString())) {
        do51DynamicMixMatrix();
      } else {
        do51MixMatrix();
      }
    }

    handleDownmixToStereo();
    // new Boolean(String) is true only for "true" in any case, as with Boolean.valueOf. A missing
    // element throws NullPointerException out of this method.
    boolean isEmbDP = new Boolean((root.getChild("isEmbeddedDownmix").getValue())).booleanValue();
    if (isEmbDP && new Boolean(root.getChild("isLosslessSelected").getValue()).booleanValue()) {

      // The core set holds only left and right, while the surrounds, centre, LFE and phase-shift
      // option go into core2.
      writeBeginCHSETOBJCore();
      writeln("\t" + ConfigWriter.DTS_CHCFG_LEFT);
      writeln("\t" + ConfigWriter.DTS_CHCFG_RIGHT);

      writeln("\t" + ConfigWriter.BITWIDTH + " = " + root.getChild("bitwidth").getValue());
      writeln("\t" + ConfigWriter.SAMPLERATE + " = " + root.getChild("samplerate").getValue());
      this.writeEndCHSETOBJCore();

      this.writeNEWLINE();
      this.writeBeginCHSETOBJCore2();
      writeln("\t" + ConfigWriter.DTS_CHCFG_SRRD_LEFT);
      writeln("\t" + ConfigWriter.DTS_CHCFG_SRRD_RIGHT);
      writeln("\t" + ConfigWriter.DTS_CHCFG_CENTER);
      printIfLFE();
      printIfESPhaseShift();

      writeln("\t" + ConfigWriter.BITWIDTH + " = " + root.getChild("bitwidth").getValue());
      writeln("\t" + ConfigWriter.SAMPLERATE + " = " + root.getChild("samplerate").getValue());

      // With use20Downmix true this adds "\tDOWNMIX_MATRIX = dmx_to_stereo" inside the set.
      if (new Boolean(root.getChild("use20Downmix").getValue())) {
        writeln("\t" + ConfigWriter.DOWNMIX_MATRIX + " = " + ConfigWriter.DMX_51_STEREO);
      }
      this.writeEndCHSETOBJCore();
      this.buildLossy();
      this.buildLossless();
      // On this path the matrix is declared before any LBR section, and the package covers both
      // core and core2.
      if (new Boolean(root.getChild("useBDSecondaryAudioMetaData").getValue()) || new Boolean(root.getChild("useaaf").getValue())) {
        doDeclareMixMatrix();
      }
      if (new Boolean(root.getChild("isLBRSelected").getValue())) {
        buildLBR();
      }
      buildPackageCoreAndCore2();
    } else {
      writeBeginCHSETOBJCore();
      writeln("\t" + ConfigWriter.DTS_CHCFG_LEFT);
      writeln("\t" + ConfigWriter.DTS_CHCFG_RIGHT);

      writeln("\t" + ConfigWriter.DTS_CHCFG_SRRD_LEFT);
      writeln("\t" + ConfigWriter.DTS_CHCFG_SRRD_RIGHT);
      writeln("\t" + ConfigWriter.DTS_CHCFG_CENTER);
      printIfLFE();
      printIfESPhaseShift();

      writeln("\t" + ConfigWriter.BITWIDTH + " = " + root.getChild("bitwidth").getValue());
      writeln("\t" + ConfigWriter.SAMPLERATE + " = " + root.getChild("samplerate").getValue());

      if (new Boolean(root.getChild("use20Downmix").getValue())) {
        writeln("\t" + ConfigWriter.DOWNMIX_MATRIX + " = " + ConfigWriter.DMX_51_STEREO);
      }
      this.writeEndCHSETOBJCore();
      // LBR with data is written when LBR is selected or when the model is both DECE and Express;
      // otherwise lossy is written, so exactly one of the two comes before lossless.
      if (new Boolean(root.getChild("isLBRSelected").getValue()) || (Model.isDECE() && Model.isExpress()))
        buildLBRWithData();
      else {
        this.buildLossy();
      }
      this.buildLossless();
      if (Boolean.valueOf(root.getChild("useBDSecondaryAudioMetaData").getValue())
          || Boolean.valueOf(root.getChild("useaaf").getValue())) {
        doDeclareMixMatrix();
      }
      this.buildPackageCoreOnly();
    }

    // Both layout paths join here, so program info always comes after the package and before the
    // writer is closed.
    this.doProgramInfo(root.getChild("programinfo").getValue());
    this.closeWriter();
  }
}
