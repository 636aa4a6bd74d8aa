/*
 * Writes the encoder configuration for a single centre channel, reading flags and values from the
 * project document's root and passing them to the inherited writer steps. The document must be set
 * and the writer opened before any line is written, and the writer is closed last. An optional mix
 * matrix comes first when secondary audio metadata or AAF is in use. Then come the core CHSETOBJ
 * block, the LBR or lossy section, the lossless section, a second matrix declaration, the
 * core-only package and the program info.
 */
package com.soldanor.encoder.config;

import com.soldanor.encoder.aafmetadata.AAFMetadata;
import com.soldanor.encoder.ui.EncoderInfo;
import com.soldanor.logging.Log;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds the configuration file used by the encoder's media cloner for encoding sources with the mono C channel
 * layout. Extends <code>ConfigTextFileWriter</code>
 * 
 * 
 */
public class C_Configurator extends ConfigTextFileWriter implements DTSConfigurator {

  public void makeConfigFile(Document project) {
    Element root = project.getRootElement();

    try {
      setDocument(project);
      assignPrintWriter();

      Log.debug(this, "useBDSecondaryAudio node: " + root.getChild("useBDSecondaryAudioMetaData"));
      // Each getValue here throws NullPointerException when the element is absent, and the catch
      // below turns that into an IllegalStateException.
      Log.debug(this, "useBDSecondaryAudio node value: "
          + Boolean.valueOf(root.getChild("useBDSecondaryAudioMetaData").getValue()));
      Log.debug(this, "useaaf node: " + root.getChild("useaaf"));
      Log.debug(this, "useaaf node value: " + Boolean.valueOf(root.getChild("useaaf").getValue()));
      Log.debug(this, "usingAAFMetadata node: " + root.getChild("usingAAFMetadata"));
      Log.debug(this, "usingAAFMetadata node value: "
          + Boolean.valueOf(root.getChild("usingAAFMetadata").getValue()));

      // With AAF metadata, active panning picks the AAF matrix, UNISON attenuation picks mono
      // panning and any other kind picks independent attenuation; without it do10MixMatrix is
      // used.
      if (Boolean.valueOf(root.getChild("useBDSecondaryAudioMetaData").getValue())
          || Boolean.valueOf(root.getChild("useaaf").getValue())) {

        if (Boolean.valueOf(root.getChild("usingAAFMetadata").getValue())) {
          String attenuationkind = root.getChild("AAFAttenuationKind").getValue();
          if (Boolean.valueOf(root.getChild("isAAFPanningActive").getValue())) {
            doDeclareMixMatrixWithAAFMetadataEnabled();
          } else {
            if (attenuationkind.equalsIgnoreCase(AAFMetadata.Attenuation.UNISON.toString())) {
              doDeclareMixMatrixWithMonoPanning();
            } else {
              doDeclareMixMatrixWithIndepChannAttenMonoPanning();
            }
          }
        } else {
          do10MixMatrix();
        }
      }

      this.writeBeginCHSETOBJCore();
      // This test reads EncoderInfo, while the LBR-or-lossy choice below reads isLBRSelected from
      // the document.
      if (EncoderInfo.isLBRSelected()) {
        // The centre is written as undefined only when LBR is on and metadata or AAF is in use;
        // otherwise it is DTS_CHCFG_CENTER.
        if (!Boolean.valueOf(root.getChild("useBDSecondaryAudioMetaData").getValue())
            && !Boolean.valueOf(root.getChild("useaaf").getValue())) {
          writeln("\t" + ConfigWriter.DTS_CHCFG_CENTER);
        } else {
          writeln("\tCHANNEL c DTS_CHCFG_UNDEFINED");
        }
      } else {
        writeln("\t" + ConfigWriter.DTS_CHCFG_CENTER);
      }

      printIfLFE();
      writeln("\t" + ConfigWriter.BITWIDTH + " = " + root.getChild("bitwidth").getValue());
      writeln("\t" + ConfigWriter.SAMPLERATE + " = " + root.getChild("samplerate").getValue());
      this.writeEndCHSETOBJCore();
      if (Boolean.valueOf(root.getChild("isLBRSelected").getValue())) {
        this.buildLBRWithData();
      } else {
        this.buildLossy();
      }
      this.buildLossless();
      if (Boolean.valueOf(root.getChild("useBDSecondaryAudioMetaData").getValue())
          || Boolean.valueOf(root.getChild("useaaf").getValue())) {
        doDeclareMixMatrix();
      }
      this.buildPackageCoreOnly();
      this.doProgramInfo(root.getChild("programinfo").getValue());
      this.closeWriter();
    } catch (Exception ex) {
      // Any failure, including a missing child element, is logged and passed on to the caller; the
      // config file may be left partly written and possibly not closed.
      Log.debug(this, ex.getMessage(), ex); 
      throw new IllegalStateException(ex.getMessage(), ex);
    }
  }
}
