// Writes the Java of the Jalvanor model from jalvanor.ecore with EMF's own generator, outside Eclipse.
// The build runs it in generate-sources: java Generate.java <ecore file> <output folder>
import java.io.File;
import java.util.Collections;

import org.eclipse.emf.codegen.ecore.generator.Generator;
import org.eclipse.emf.codegen.ecore.generator.GeneratorAdapterFactory;
import org.eclipse.emf.codegen.ecore.genmodel.GenJDKLevel;
import org.eclipse.emf.codegen.ecore.genmodel.GenModel;
import org.eclipse.emf.codegen.ecore.genmodel.GenModelFactory;
import org.eclipse.emf.codegen.ecore.genmodel.GenModelPackage;
import org.eclipse.emf.codegen.ecore.genmodel.generator.GenBaseGeneratorAdapter;
import org.eclipse.emf.codegen.ecore.genmodel.generator.GenModelGeneratorAdapterFactory;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * Loads the package from args[0], wraps it in an in-memory GenModel and has EMF write the model
 * code under args[1]; the settings and the platform mapping must all be in place before generate
 * is called.
 */
public class Generate {
    public static void main(String[] args) {
        ResourceSet resourceSet = new ResourceSetImpl();
        // Outside Eclipse no plugin registers a parser for .ecore files, so getResource would fail
        // without this entry.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());
        // Only the first root object is used, and it must be an EPackage or the cast throws.
        EPackage ePackage = (EPackage) resourceSet.getResource(URI.createFileURI(new File(args[0]).getAbsolutePath()), true).getContents().get(0);

        GenModel genModel = GenModelFactory.eINSTANCE.createGenModel();
        genModel.initialize(Collections.singleton(ePackage));
        // This is a platform path: with the mapping set below, "/jalvanor/src" resolves to <output
        // folder>/src.
        genModel.setModelDirectory("/jalvanor/src");
        genModel.setModelPluginID("jalvanor");
        genModel.setComplianceLevel(GenJDKLevel.JDK80_LITERAL);
        genModel.setCanGenerate(true);

        // The trailing slash marks a folder, so "/jalvanor/src" resolves inside it rather than
        // beside it.
        EcorePlugin.getPlatformResourceMap().put("jalvanor", URI.createFileURI(new File(args[1]).getAbsolutePath() + "/"));
        // No extension point supplies the GenModel adapter factory outside Eclipse, so without
        // this descriptor generate finds no adapter for the model.
        GeneratorAdapterFactory.Descriptor.Registry.INSTANCE.addDescriptor(GenModelPackage.eNS_URI, GenModelGeneratorAdapterFactory.DESCRIPTOR);
        Generator generator = new Generator();
        generator.setInput(genModel);
        // MODEL_PROJECT_TYPE limits the output to the model code, leaving out edit and editor
        // code.
        Diagnostic diagnostic = generator.generate(genModel, GenBaseGeneratorAdapter.MODEL_PROJECT_TYPE, new BasicMonitor());
        // Only errors end the run, with exit status 1 so the build stops; warnings pass
        // unreported.
        if (diagnostic.getSeverity() == Diagnostic.ERROR) {
            System.err.println(diagnostic);
            System.exit(1);
        }
    }
}
