package estadisticas;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.util.Locale;
import java.util.concurrent.FutureTask;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Group;
import javafx.scene.chart.PieChart;

import javax.swing.JFrame;

import org.junit.Test;

public class PieChartSampleTest {
	@Test(timeout = 30000)
	public void muestraGraficoAbreVentanaConLasDosPorciones() throws Exception {
		Locale.setDefault(Locale.ROOT);
		PieChartSample.muestraGrafico("Encuesta 1", 3, 1);
		JFrame frame = (JFrame) Frame.getFrames()[0];
		JFXPanel panel = (JFXPanel) frame.getContentPane().getComponent(0);
		while (panel.getScene() == null) {
			Thread.sleep(50);
		}
		FutureTask<String> leer = new FutureTask<>(() -> {
			PieChart chart = (PieChart) ((Group) panel.getScene().getRoot()).getChildren().get(0);
			String leido = frame.getTitle() + "|" + chart.getTitle();
			for (PieChart.Data porcion : chart.getData()) {
				leido += "|" + porcion.getName() + "=" + porcion.getPieValue();
			}
			return leido;
		});
		Platform.runLater(leer);
		assertEquals("Swing and JavaFX|Encuesta 1|Contestadas 3 (75.00%)=3.0|Pendientes 1 (25.00%)=1.0", leer.get());
	}
}
