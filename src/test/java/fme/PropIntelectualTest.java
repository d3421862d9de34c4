/*
 * Tests the intellectual-property table on the CurricIDT page: its year headers follow the
 * candidacy year on the promoter page, and validation requires years from the activity start,
 * warns about earlier years, and skips the list when registration is N.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class PropIntelectualTest {
	Frame_Promotor prom;
	CBTabela_PropIntelectual q;

	@Before
	public void setUp() {
		Formulario.novo();
		prom = (Frame_Promotor) fmeApp.Paginas.getPage("Promotor");
		q = CBData.PropIntelectual;
	}

	/**
	 * Validates the CurricIDT page, which holds the table, and returns its messages as text.
	 */
	String validar() {
		return fmeApp.Paginas.getPage("CurricIDT").validar_pg().toString();
	}

	@Test
	public void anoDeReferenciaMudaOsCabecalhos() {
		// With no year entered the header shows the relative -2; year 2025 turns column 1 into
		// 2023 and column 7 into 2029.
		assertEquals("<html><center>-2</center></html>", q.handler.getColumnName(1));
		prom.getJTextField_AnoCand().setText("2025");
		assertEquals("<html><center>2023</center></html>", q.handler.getColumnName(1));
		assertEquals("<html><center>2029</center></html>", q.handler.j.getColumnModel().getColumn(7).getHeaderValue());
	}

	@Test
	public void validarExigeOsAnosDesdeOInicioEAvisaOsAnteriores() {
		prom.getJTextField_AnoCand().setText("2025");
		prom.getJTextField_DtInicio().setText("2024-03-01");
		((Frame_CurricIDT) fmeApp.Paginas.getPage("CurricIDT")).getJComboBox_RegPropIDT().setSelectedItem("S");
		for (String c : new String[] { "val_p2", "val_p1", "val_0", "val_2", "val_3", "val_4" })
			Formulario.escrever(q, 0, c, "1");
		String s = validar();
		assertTrue(s, s.contains("Erro: Patentes (n.º): 2026 - Preenchimento obrigatório"));
		assertTrue(s, s.contains("Aviso: Patentes (n.º): 2023 - Anterior ao Início da Atividade"));
		// Besides two other lines, exactly two messages are expected: the 2026 error and the 2023
		// warning.
		assertEquals(s, 2, s.split("\n").length - 2);

		((Frame_CurricIDT) fmeApp.Paginas.getPage("CurricIDT")).getJComboBox_RegPropIDT().setSelectedItem("N");
		s = validar();
		assertTrue(s, s.contains("Propriedade Intelectual - Lista - Neste Caso Não Preenche"));
		assertFalse(s, s.contains("2026"));
	}

	@Test
	public void semInicioDaAtividadeExigeDesdeOAnoDeReferencia() {
		prom.getJTextField_AnoCand().setText("2025");
		((Frame_CurricIDT) fmeApp.Paginas.getPage("CurricIDT")).getJComboBox_RegPropIDT().setSelectedItem("S");
		// Without an activity start, requirements begin at the reference year 2025, and earlier
		// years raise no warning.
		assertTrue(validar().contains("Propriedade Intelectual - Lista vazia"));
		Formulario.escrever(q, 1, "val_p2", "1");
		String s = validar();
		assertTrue(s, s.contains("\"Copyright\" (n.º): 2025 - Preenchimento obrigatório"));
		assertFalse(s, s.contains("2024 - Preenchimento") || s.contains("Aviso"));
	}
}
